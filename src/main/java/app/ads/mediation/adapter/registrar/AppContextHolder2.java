/*
 * Registers the Baidu interstitial ad adapter with a NetworkRegistry; it is the only Baidu
 * registrar in this package and it reports the DEFAULT platform.
 */
package app.ads.mediation.adapter.registrar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.ads.mediation.analytics.AdPlatform;
import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.baidu.adapter.BaiduInterstitialAd;

public final class AppContextHolder2 implements NetworkInitializer {

    @Override
    @MainThread
    public void initialize(@NonNull NetworkRegistry args) {
        // Each string is decoded when initialize runs rather than held in a field, so nothing is
        // cached between calls and every call decodes all three again.
        args.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXew8AA10gQwAOWCUZBBgXFwwIDkwcAxUPSyYZCB5QNAEgDg=="),
                BaiduInterstitialAd.class, StringDecoder.decode("Aw4="),
                StringDecoder.decode("Aw4I")
        );
    }

    @NonNull
    @Override
    @MainThread
    public AdPlatform getPlatform() {
        // DEFAULT, matching the Pangolin registrars rather than the ElnoTo and GDTUnion ones.
        return AdPlatform.DEFAULT;
    }
}
