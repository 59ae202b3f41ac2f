package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.elnoto.adapter.ElnoToInterstitialAd;

import static app.base.common.StringDecoder.decode;

/**
 * Registers the ElnoTo interstitial adapter; its encoded short code differs from the reward and
 * banner variants only at the end.
 */
public final class ElnoToInterstitialInitializer implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPcDsZBBhKIQQVA1g5LAU="), ElnoToInterstitialAd.class, decode("Bgc="), decode("BgcI"));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        // Reports the primary platform, the same as the other ElnoTo registrations.
        return AdPlatform.PRIMARY;
    }
}
