/*
 * Registers the Kwad interstitial ad class with a NetworkRegistry, decoding its string arguments
 * inline at the call, and reports the primary analytics platform.
 */
package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.kwad.adapter.KwadInterstitialAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class KwadInterstitialInitializer implements NetworkInitializer {

    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The fourth argument's encoded text is what sets this registration apart from the other
        // Kwad formats, which share the third.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewYWC117DAULSSEIE0RyIgwFI1chCBMZTTwZCAtVFAk="),
                KwadInterstitialAd.class,
                StringDecoder.decode("Ch0="), StringDecoder.decode("Ch0I")
        );
    }

    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        return AdPlatform.PRIMARY;
    }
}
