/*
 * Registers the Pangolin native feed express adapter with a NetworkRegistry and reports the
 * DEFAULT platform, matching the other Pangolin registrars.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeFeedExpressAd;

public final class PangolinFeedExpressInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // The first decoded string is the longest literal passed and differs per registrar, while
        // the second repeats across every Pangolin registrar in this package.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDsjAB5QIwgnD1wxKBkaSzAeEitd"),
                PangolinNativeFeedExpressAd.class, StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZXMwg=")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        return AdPlatform.DEFAULT;
    }
}
