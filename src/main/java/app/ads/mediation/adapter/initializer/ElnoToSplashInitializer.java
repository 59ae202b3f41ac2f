package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.elnoto.adapter.ElnoToSplashAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class ElnoToSplashInitializer implements NetworkInitializer {

    /**
     * Registers the ElnoTo splash ad class. This must be called on the main thread.
     */
    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The short keys use the same first value as the other ElnoTo adapters. Only the second
        // key differs from the other ElnoTo formats.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPaiUBABlRFAk="),
                ElnoToSplashAd.class,
                StringDecoder.decode("Bgc="), StringDecoder.decode("BgdK")
        );
    }

    /**
     * This is the analytics platform reported for ElnoTo splash ads, and it is primary.
     */
    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        return AdPlatform.PRIMARY;
    }
}
