package app.ads.mediation.network.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.gdtunion.adapter.GDTUnionInterstitialAd;

/**
 * 初始化GDT插屏广告
 */
public final class GdtUnionInterstitialInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(
                StringDecoder.decode(""),
                GDTUnionInterstitialAd.class,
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
