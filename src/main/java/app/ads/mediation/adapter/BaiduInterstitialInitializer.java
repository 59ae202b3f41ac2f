package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.baidu.adapter.BaiduExpressInterstitialAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

/**
 * Registers one ad class with the registry and reports a fixed platform; it holds no state, so
 * repeated calls repeat the same registration.
 */
public final class BaiduInterstitialInitializer implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // The class literal here must match the imported ad class.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXew8AA10gQwAOWCUZBBgXFwwIDkwQFREYXCYeKARNMB8SHlAhBAAGeDE="),
                BaiduExpressInterstitialAd.class,
                StringDecoder.decode("Aw4="),
                StringDecoder.decode("Aw5cZA==")
        );
    }

    /**
     * Returns the same constant on every call.
     */
    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PLATFORM_ONE;
    }
}
