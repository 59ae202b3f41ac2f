/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): the ad loader. Each load answers on the next turn of
 * the main loop with one placeholder ad of its format for the scene's position id (or as many as the scene
 * asks for), or with an error for a position id that is not positive.
 */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongFunction;

import standin.Overlay;

public class KsLoadManager {
    public static final int ERROR_INVALID_POS_ID = 40003;

    KsLoadManager() {
    }

    private static <T> void serve(KsScene scene, LongFunction<T> make, ErrorListener onError, AdsListener<T> onLoad) {
        Overlay.post(() -> {
            if (scene == null || scene.getPosId() <= 0) {
                onError.onError(ERROR_INVALID_POS_ID, "invalid position id");
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(make.apply(scene.getPosId()));
            }
            onLoad.onLoad(ads);
        });
    }

    private interface ErrorListener {
        void onError(int code, String msg);
    }

    private interface AdsListener<T> {
        void onLoad(List<T> ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        serve(scene, id -> new KsSplashScreenAd(id, 0), listener::onError, ads -> {
            listener.onRequestResult(ads.size());
            listener.onSplashScreenAdLoad(ads.get(0));
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        serve(scene, id -> new KsInterstitialAd(id, 0), listener::onError, ads -> {
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        serve(scene, id -> new KsFullScreenVideoAd(id, 0), listener::onError, ads -> {
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        serve(scene, id -> new KsRewardVideoAd(id, 0), listener::onError, ads -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        serve(scene, id -> new KsNativeAd(id, 0), listener::onError, listener::onNativeAdLoad);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        serve(scene, id -> new KsFeedAd(id, 0), listener::onError, listener::onFeedAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        serve(scene, id -> new KsDrawAd(id, 0), listener::onError, listener::onDrawAdLoad);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }
}
