package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.elnoto.adapter.ElnoToInterstitialFullAd;

/**
 * SDK 接入类（{@link NetworkInitializer} 的实现）。
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class ElnoToInterstitialFullInitializer implements NetworkInitializer {

    /**
     * Registers this adapter's ad class with the registry. It must run on the main thread, as the
     * annotation requires.
     */
    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The decoded strings are passed to register as they are. The second short key shares its
        // first bytes with the other ElnoTo adapters.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPcDsZBBhKIQQVA1g5KxQGVRQJ"),
                ElnoToInterstitialFullAd.class,
                StringDecoder.decode("Bgc="), StringDecoder.decode("BgcIMw==")
        );
    }

    /**
     * The platform reported for this adapter in analytics.
     */
    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        // ElnoTo adapters report as primary.
        return AdPlatform.PRIMARY;
    }
}
