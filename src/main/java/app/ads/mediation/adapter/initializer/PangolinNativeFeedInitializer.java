/*
 * Registers the Pangolin native feed ad class with a NetworkRegistry and reports the secondary
 * analytics platform, as the Baidu splash initializer does.
 */
package app.ads.mediation.adapter.initializer;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.adconfig.NetworkInitializer;
import app.adconfig.NetworkRegistry;
import app.ads.mediation.analytics.AdPlatform;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.pangolin.adapter.PangolinNativeFeedAd;

/**
 * PangolinNativeFeedInitializer
 *
 * SDK 接入类（{@link NetworkInitializer} 的实现）。<br>
 *
 * 将本适配器的广告实现类注册到 {@link NetworkRegistry}。
 */
public final class PangolinNativeFeedInitializer implements NetworkInitializer {

    @MainThread @Override
    public void initialize(@NonNull final NetworkRegistry r) {
        // The short encoded third argument differs from the third argument of every other
        // initializer here, so it is not shared with the Kwad, ElnoTo or Baidu registrations.
        r.register(
                StringDecoder.decode("DhheewUUBlJ7AAQOUDQZCAVXex0ABF46AQgEFzQJABpNMB9POlg7Cg4GUDsjAB5QIwgnD1wxLAU="),
                PangolinNativeFeedAd.class,
                StringDecoder.decode("EQY="), StringDecoder.decode("EQZXMw==")
        );
    }

    @MainThread @NonNull @Override
    public AdPlatform getPlatform() {
        return AdPlatform.SECONDARY;
    }
}
