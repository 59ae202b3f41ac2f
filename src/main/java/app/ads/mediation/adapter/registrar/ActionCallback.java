/*
 * Registers the Pangolin inter-native ad adapter with a NetworkRegistry and reports the DEFAULT ad
 * platform for it.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.pangolin.adapter.PangolinInterNativeAd;

public final class ActionCallback implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // One register call takes a decoded string, the adapter class, then two decoded strings;
        // the first short string is the same encoded literal used by every Pangolin registrar in
        // this package.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDskDx5cJyMAHlAjCCAO"),
                PangolinInterNativeAd.class, StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZXZA==")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        return AdPlatform.DEFAULT;
    }
}
