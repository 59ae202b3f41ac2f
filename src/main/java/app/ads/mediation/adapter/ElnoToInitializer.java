/*
 * Plugs one full screen interstitial adapter into mediation: initialize registers the adapter
 * class with the given registry, and getPlatform names the platform that registration belongs to.
 */
package app.ads.mediation.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;

import org.lorvaria.mediation.elnoto.adapter.ElnoToFullScreenInterstitialAd;

/**
 * Registers the ElnoTo full screen interstitial ad adapter with the network registry.
 */
public final class ElnoToInitializer implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry registry) {
        // The registry receives a decoded string, the adapter class, then two more decoded
        // strings; the annotation expects this to run on the main thread.
        registry.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXewoTBVQ6HwREWDEMER5cJ0MmGFYYAhMPfyABDTlaJwgEBHA7GQQYSiEEFQNYOSwF"),
                ElnoToFullScreenInterstitialAd.class,
                StringDecoder.decode("Bgc="),
                StringDecoder.decode("BgdfIw==")
        );
    }

    @Override
    @MainThread
    @NonNull
    public AdPlatform getPlatform() {
        return AdPlatform.ELNOTO;
    }
}
