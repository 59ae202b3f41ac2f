package app.adconfig;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ads.mediation.adapter.initializer.ElnoToInterstitialFullInitializer;
import app.ads.mediation.adapter.initializer.ElnoToSplashInitializer;
import app.ads.mediation.adapter.initializer.KwadInterstitialInitializer;
import app.ads.mediation.adapter.initializer.KwadRewardInitializer;
import app.ads.mediation.adapter.initializer.KwadDrawNativeVideoInitializer;
import app.ads.mediation.network.adapter.KwadSplashInitializer;

/**
 * The network adapters of the app: each initializer registers its adapter classes, and the registry
 * they fill is built once, on first use.
 */
public final class NetworkConfig {
    public static volatile Map<String, NetworkEntry> entryMap;

    private NetworkConfig() {
    }

    /** The initializers of the adapters that the app holds. */
    @NonNull
    public static List<NetworkInitializer> initializers() {
        return Arrays.<NetworkInitializer>asList(
                new ElnoToSplashInitializer(),
                new ElnoToInterstitialFullInitializer(),
                new KwadSplashInitializer(),
                new KwadInterstitialInitializer(),
                new KwadRewardInitializer(),
                new KwadDrawNativeVideoInitializer(),
                new app.ads.mediation.adapter.registration.KwadInterstitialVideoInitializer(),
                new app.ads.mediation.adapter.registration.KwadNativeExpressInitializer(),
                new app.ads.mediation.adapter.registration.KwadNewInterstitialInitializer(),
                new app.ads.mediation.adapter.registration.BaiduFullScreenInterstitialInitializer(),
                new app.ads.mediation.adapter.registration.GdtInterstitialAdapterRegistrar(),
                new app.ads.mediation.adapter.registration.PangolinDrawAdRegistration(),
                new app.ads.mediation.adapter.KwadNativeAdapter(),
                new app.ads.mediation.adapter.registrar.PangolinDrawAdInitializer(),
                new app.ads.mediation.adapter.registrar.PangolinFeedExpressInitializer(),
                new app.ads.mediation.adapter.registrar.ElnoToNativeInitializer(),
                new app.ads.mediation.adapter.initializer.ElnoToNativeExpressInitializer(),
                new app.ads.mediation.adapter.registration.ElnoToInterstitialInitializer(),
                new app.ads.mediation.adapter.ElnoToNativeDrawExpressAdapter(),
                new app.ads.mediation.adapter.initializer.ElnoToNativeDrawInitializer(),
                new app.ads.mediation.adapter.registration.ElnoToBannerInitializer(),
                new app.ads.mediation.adapter.registration.ElnoToRewardInitializer(),
                new app.ads.mediation.adapter.ElnoToInitializer(),
                new app.ads.mediation.adapter.BaiduInterstitialInitializer(),
                new app.ads.mediation.adapter.BaiduNativeExpressAdapter(),
                new app.ads.mediation.adapter.BaiduNativeExpressNewAdapter()
        );
    }

    @NonNull
    public static Optional<Map<String, NetworkEntry>> getEntryMap() {
        if (entryMap == null) {
            synchronized (NetworkConfig.class) {
                if (entryMap == null) {
                    NetworkRegistry registry = NetworkRegistry.create();
                    for (NetworkInitializer initializer : initializers()) {
                        initializer.initialize(registry);
                    }
                    entryMap = Collections.unmodifiableMap(registry.getEntries());
                }
            }
        }
        return Optional.of(entryMap);
    }
}
