package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.elnoto.adapter.ElnoToBannerAd;

import static app.base.common.StringDecoder.decode;

/**
 * Registers the ElnoTo banner adapter under the same first short code as the other ElnoTo
 * registrations.
 */
public final class ElnoToBannerInitializer implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPezQDDw9LFAk="), ElnoToBannerAd.class, decode("Bgc="), decode("Bgdb"));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        // Reports the primary platform, grouping this banner adapter with the other ElnoTo
        // entries.
        return AdPlatform.PRIMARY;
    }
}
