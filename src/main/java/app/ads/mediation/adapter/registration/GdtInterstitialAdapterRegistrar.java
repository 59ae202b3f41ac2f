package app.ads.mediation.adapter.registration;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import org.lorvaria.mediation.gdtunion.adapter.GDTUnionInterstitialFullScreenAd;

import static app.base.common.StringDecoder.decode;

/**
 * Registers the GDT union full-screen interstitial adapter. Each decode call runs on every
 * initialize, so the registry receives freshly decoded strings each time.
 */
public final class GdtInterstitialAdapterRegistrar implements NetworkInitializer {
    @MainThread
    @Override
    public void initialize(@NonNull NetworkRegistry registry) {
        registry.register(decode("DhheewUUBlJ7AAQOUDQZCAVXewoFHkw7BA4EFzQJABpNMB9PLX0BOA8DVjskDx5cJx4VA008DA0sTDkBMglLMAgPK10="), GDTUnionInterstitialFullScreenAd.class, decode("FRI="), decode("FRJfIw=="));
    }

    @NonNull
    @MainThread
    @Override
    public AdPlatform getPlatform() {
        // Reports the primary platform; changing it moves this adapter into the secondary platform
        // group.
        return AdPlatform.PRIMARY;
    }
}
