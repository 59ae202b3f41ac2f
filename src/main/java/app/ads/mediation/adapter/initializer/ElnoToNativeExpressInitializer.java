package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.elnoto.adapter.ElnoToNativeExpressAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class ElnoToNativeExpressInitializer implements NetworkInitializer {

    /**
     * Registers the ElnoTo native express ad class. The annotation requires this to run on the
     * main thread.
     */
    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The first key is shared across ElnoTo adapters. The second key is longer than most and
        // identifies this format.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPdzQZCBxcEBURGFwmHiAO"),
                ElnoToNativeExpressAd.class,
                StringDecoder.decode("Bgc="), StringDecoder.decode("BgdXMA==")
        );
    }

    /**
     * This is the analytics platform for ElnoTo native express ads, and it is primary.
     */
    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        return AdPlatform.PRIMARY;
    }
}
