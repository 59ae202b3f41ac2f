package app.ads.mediation.network.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.kwad.adapter.KwadSplashAd;

/**
 * 初始化快手开屏广告
 */
public final class KwadSplashInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(
                StringDecoder.decode(""),
                KwadSplashAd.class,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
    }

    @Override
    @MainThread
    public @NonNull AdPlatform getPlatform() {
        return AdPlatform.SECONDARY;
    }
}
