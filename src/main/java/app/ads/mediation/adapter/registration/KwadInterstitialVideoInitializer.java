/*
 * Registers the Kwad interstitial video adapter class with the network registry under decoded
 * string arguments and reports the primary platform for it.
 */
package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.kwad.adapter.KwadInterstitialVideoAd;

import static app.base.common.StringDecoder.decode;

public final class KwadInterstitialVideoInitializer implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        // The encoded third argument matches the Kwad native express and new interstitial
        // registrations; the encoded fourth argument is specific to this adapter.
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXewYWC117DAULSSEIE0RyIgwFI1chCBMZTTwZCAtVAwQFD1YUCQ=="), KwadInterstitialVideoAd.class, decode("Ch0="), decode("Ch1fIw=="));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.PRIMARY;
    }
}
