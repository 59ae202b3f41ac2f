/*
 * Registers the Pangolin interstitial express ad class with a NetworkRegistry and reports
 * PLATFORM_ONE. The registration is one register call: a decoded string, the ad class, then two
 * decoded strings.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.pangolin.adapter.PangolinInterstitialExpressAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

public final class PangolinInterstitialExpressAdapter implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // The third encoded input is the same in all three Pangolin adapters. The fourth input and
        // the ad class are what set this registration apart.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDskDx5cJx4VA008DA0vQSUfBBlKFAk="),
                PangolinInterstitialExpressAd.class,
                StringDecoder.decode("EQY="),
                StringDecoder.decode("EQZQMA==")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PLATFORM_ONE;
    }
}
