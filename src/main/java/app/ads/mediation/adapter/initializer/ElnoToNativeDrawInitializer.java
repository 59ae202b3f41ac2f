package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.elnoto.adapter.ElnoToNativeDrawAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class ElnoToNativeDrawInitializer implements NetworkInitializer {

    /**
     * Registers the ElnoTo native draw ad class. This must be called on the main thread.
     */
    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The first key is the shared ElnoTo value. The second key has to stay different from the
        // other ElnoTo adapters' keys.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPdzQZCBxcER8AHXgx"),
                ElnoToNativeDrawAd.class,
                StringDecoder.decode("Bgc="), StringDecoder.decode("Bgdd")
        );
    }

    /**
     * ElnoTo native draw ads report to analytics as the primary platform.
     */
    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        return AdPlatform.PRIMARY;
    }
}
