/*
 * Registers the Kwad new interstitial adapter class with the network registry and reports it under
 * the primary platform, like the other Kwad entries.
 */
package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.kwad.adapter.KwadNewInterstitialAd;

import static app.base.common.StringDecoder.decode;

public final class KwadNewInterstitialInitializer implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        // Differs from the native express registration only in its first and fourth encoded
        // strings; the third is the same.
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXewYWC117DAULSSEIE0RyIgwFJFwiJA8eXCceFQNNPAwNK10="), KwadNewInterstitialAd.class, decode("Ch0="), decode("Ch1XZA=="));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        // Primary, matching the other Kwad registrations.
        return AdPlatform.PRIMARY;
    }
}
