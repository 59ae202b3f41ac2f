/*
 * Registers the Baidu splash ad class with a NetworkRegistry under three decoded string arguments,
 * and reports the secondary analytics platform.
 */
package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.baidu.adapter.BaiduSplashAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class BaiduSplashInitializer implements NetworkInitializer {

    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The class sits between the first decoded value and the two short decoded values, so keep
        // this argument order when editing the call.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXew8AA10gQwAOWCUZBBgXFwwIDkwGHQ0LSj0sBQ=="),
                BaiduSplashAd.class,
                StringDecoder.decode("Aw4="), StringDecoder.decode("Aw5K")
        );
    }

    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        // Secondary, unlike the ElnoTo and Kwad initializers, which return PRIMARY.
        return AdPlatform.SECONDARY;
    }
}
