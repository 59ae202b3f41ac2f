/*
 * Registers BaiduNativeExpressNewAd with the given NetworkRegistry and reports PLATFORM_ONE as its
 * platform. The registration is a single register call whose three string arguments are decoded
 * each time initialize runs.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.baidu.adapter.BaiduNativeExpressNewAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

public final class BaiduNativeExpressNewAdapter implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // Compared with the other Baidu adapter, the first and fourth encoded inputs and the ad
        // class differ, while the third is the same.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXew8AA10gQwAOWCUZBBgXFwwIDkwbDBUDTzAoGRpLMB4SJFwiLAU="),
                BaiduNativeExpressNewAd.class,
                StringDecoder.decode("Aw4="),
                StringDecoder.decode("Aw5XMAs=")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PLATFORM_ONE;
    }
}
