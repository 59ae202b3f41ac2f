package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.baidu.adapter.BaiduInterstitialFullScreenAd;

import static app.base.common.StringDecoder.decode;

/**
 * Registers the Baidu full-screen interstitial adapter; the last short code shares its ending with
 * the GDT and Kwad interstitial variants.
 */
public final class BaiduFullScreenInterstitialInitializer implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXew8AA10gQwAOWCUZBBgXFwwIDkwcAxUPSyYZCB5QNAEnH1U5PgIYXDADIA4="), BaiduInterstitialFullScreenAd.class, decode("Aw4="), decode("Aw5fIw=="));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        // Reports the secondary platform, placing Baidu in the same group as the Pangolin
        // registration.
        return AdPlatform.SECONDARY;
    }
}
