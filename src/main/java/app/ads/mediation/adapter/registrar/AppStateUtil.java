/*
 * Registers the Pangolin reward ad adapter with a NetworkRegistry and reports the DEFAULT
 * platform, like the other Pangolin registrars.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.pangolin.adapter.PangolinRewardAd;

public final class AppStateUtil implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // The adapter is passed as a Class literal, so the registry receives the type rather than
        // an instance, and no adapter object is created here.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDs/BB1YJwkgDg=="),
                PangolinRewardAd.class, StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZL")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        return AdPlatform.DEFAULT;
    }
}
