/*
 * Registers KwadNativeAd with a NetworkRegistry through one register call and reports PLATFORM_TWO
 * as its platform.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.kwad.adapter.KwadNativeAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

public final class KwadNativeAdapter implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // Unlike the other adapters in this package, the third and fourth arguments are decoded
        // from the same encoded input.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewYWC117DAULSSEIE0RyIgwFJFghBBcPeDE="),
                KwadNativeAd.class,
                StringDecoder.decode("Ch0="),
                StringDecoder.decode("Ch0=")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PLATFORM_TWO;
    }
}
