/*
 * Registers the Baidu native express ad class with a NetworkRegistry and reports which AdPlatform
 * it belongs to. Both methods are marked for the main thread. getPlatform returns a fixed
 * constant, whether or not initialize has run.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.baidu.adapter.BaiduNativeExpressAd;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;

public final class BaiduNativeExpressAdapter implements NetworkInitializer {
    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // The third encoded input is the same as in the other Baidu adapter, and only the fourth
        // differs.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXew8AA10gQwAOWCUZBBgXFwwIDkwbDBUDTzAoGRpLMB4SK10="),
                BaiduNativeExpressAd.class,
                StringDecoder.decode("Aw4="),
                StringDecoder.decode("Aw5XMA==")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.PLATFORM_ONE;
    }
}
