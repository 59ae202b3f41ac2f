/*
 * Registers the Pangolin native banner adapter with a NetworkRegistry and reports the DEFAULT
 * platform for it.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeBannerAd;

public final class ContextCallback implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // Nothing here catches exceptions, so any failure inside StringDecoder or register reaches
        // whoever called initialize.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDsjAB5QIwgjC1c7CBMrXQ=="),
                PangolinNativeBannerAd.class, StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZXNw==")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        return AdPlatform.DEFAULT;
    }
}
