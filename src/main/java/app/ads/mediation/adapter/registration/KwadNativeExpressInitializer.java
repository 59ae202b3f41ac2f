/*
 * Registers the Kwad native express adapter class with the network registry on the main thread and
 * reports it under the primary platform.
 */
package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.kwad.adapter.KwadNativeExpressAd;

import static app.base.common.StringDecoder.decode;

public final class KwadNativeExpressInitializer implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        // Shares the encoded third argument with the other Kwad registrations; only the first and
        // fourth encoded strings set this adapter apart.
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXewYWC117DAULSSEIE0RyIgwFJFghBBcPfC0dEw9KJiwF"), KwadNativeExpressAd.class, decode("Ch0="), decode("Ch1XMA=="));
    }
    @MainThread
    @NonNull
    @Override
    public AdPlatform getPlatform() {
        // The same platform value as the other Kwad adapters.
        return AdPlatform.PRIMARY;
    }
}
