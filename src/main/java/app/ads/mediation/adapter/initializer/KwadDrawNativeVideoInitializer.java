/*
 * Registers the Kwad draw native video ad class with a NetworkRegistry through one call that
 * passes three decoded strings, and reports the primary analytics platform.
 */
package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.kwad.adapter.KwadDrawNativeVideoAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class KwadDrawNativeVideoInitializer implements NetworkInitializer {

    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The third argument's encoded text is the same in all three Kwad initializers, while the
        // fourth differs for each format.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewYWC117DAULSSEIE0RyIgwFLks0Gi8LTTwbBDxQMQgOK10="),
                KwadDrawNativeVideoAd.class,
                StringDecoder.decode("Ch0="), StringDecoder.decode("Ch1d")
        );
    }

    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        return AdPlatform.PRIMARY;
    }
}
