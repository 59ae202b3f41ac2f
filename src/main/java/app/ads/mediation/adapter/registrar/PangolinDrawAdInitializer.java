/*
 * Registers the Pangolin native draw ad adapter with a NetworkRegistry and reports the DEFAULT
 * platform.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeDrawAd;

public final class PangolinDrawAdInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // Each call to initialize issues a fresh register call with the same four arguments;
        // nothing here records that it already ran.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDsjAB5QIwglGFgiLAU="),
                PangolinNativeDrawAd.class, StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZdOw==")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        // getPlatform returns the same constant whether or not initialize has run.
        return AdPlatform.DEFAULT;
    }
}
