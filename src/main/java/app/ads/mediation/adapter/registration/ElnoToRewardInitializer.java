package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.elnoto.adapter.ElnoToRewardAd;

import static app.base.common.StringDecoder.decode;

/**
 * Registers the ElnoTo reward ad adapter; the second and third strings share a prefix with the
 * other ElnoTo registrations and differ in their final characters.
 */
public final class ElnoToRewardInitializer implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPazAaABhdFAk="), ElnoToRewardAd.class, decode("Bgc="), decode("BgdL"));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        // Reports the primary platform, matching the other ElnoTo adapters.
        return AdPlatform.PRIMARY;
    }
}
