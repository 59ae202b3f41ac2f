package app.ads.mediation.network.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.baidu.adapter.BaiduRewardAd;

/**
 * 初始化百度激励广告
 */
public final class BaiduRewardInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(
                StringDecoder.decode(""),
                BaiduRewardAd.class,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
    }

    @Override
    @MainThread
    public @NonNull AdPlatform getPlatform() {
        return AdPlatform.PRIMARY;
    }
}
