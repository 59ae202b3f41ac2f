/*
 * Plugs one native express ad adapter into mediation: initialize registers the adapter class with
 * the given registry, and getPlatform reports the platform it belongs to.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.analytics.AdPlatform;
import app.base.common.StringDecoder;

import org.lorvaria.mediation.pangolin.adapter.PangolinNativeExpressAd;

/**
 * Registers the Pangolin native express ad adapter with the network registry.
 */
public final class PangolinInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // Runs on the main thread and passes a decoded string, the adapter class, and two more
        // decoded strings, in that order.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDsjAB5QIwgkEkknCBIZeDE="),
                PangolinNativeExpressAd.class,
                StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZXMA==")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PANGOLIN;
    }
}
