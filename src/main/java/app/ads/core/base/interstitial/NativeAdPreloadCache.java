/*
 * Loads one native ad per placement and keeps each loaded ad in a static map for later callers.
 * load turns the placement into an id and a slot through AdPlacementConfig, builds a one-ad
 * request with a timeout of 40, and on success hands the ad to showIndicatorView, which stores it
 * under that id. getValid reads the map and returns an entry only when isValid accepts it.
 */
package app.ads.core.base.interstitial;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.device.CoreSdk;
import app.ads.nativead.NativeAdWrapper;
import app.ads.nativead.NativeAdController;
import app.ads.nativead.core.AdRequestOptions;
import app.ads.listener.VideoAdListener2;
import app.ads.model.AdEvent;
import ads.format.AdStatusType;
import ads.core.util.AdError2;

import app.ads.interstitial.config.AdPlacementConfig;

public class NativeAdPreloadCache {
    /**
     * Holds at most one ad per key, because each put replaces the ad already stored there.
     */
    public static final Map<String, NativeAdWrapper> cache = new HashMap<>();

    public static void load(String placement) {
        String id = AdPlacementConfig.getInstance().toKey(placement);
        String uniId = AdPlacementConfig.getInstance().toSlot(placement);
        // TextUtils.isEmpty treats null as empty too, so a placement without a key makes no
        // request and leaves the cache unchanged.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        AdRequestOptions.Builder builder = new AdRequestOptions.Builder(AdStatusType.DEFAULT);
        // Number of ads to obtain at one time
        builder.setAdCount(1);
        // Timeout time
        builder.setTimeout(40);
        AdRequestOptions loader = builder.build();
        // The controller is not kept anywhere, so the listener callback is the only route by which
        // a loaded ad reaches the cache.
        NativeAdController mNativeAd = new NativeAdController(CoreSdk.getContext(), id, uniId, loader);
        mNativeAd.setAdListener(new VideoAdListener2() {
            @Override
            public void onAdLoaded(@NonNull NativeAdWrapper ad, boolean isFailover) {
                showIndicatorView(id, ad);
            }

            // Failure and expiry are ignored, so an earlier cached ad for this id stays in place.
            @Override
            public void onAdFailed(@NonNull AdError2 error, @Nullable AdEvent event) {

            }

            @Override
            public void onAdExpired(@Nullable AdEvent event) {

            }
        });
        // Load ad data
        mNativeAd.load();
    }

    // Replaces the cached ad for this id, destroying the previous one unless it has expired
    public static void showIndicatorView(String id, NativeAdWrapper data) {
        NativeAdWrapper cache = NativeAdPreloadCache.cache.get(id);
        if (cache != null && !cache.isExpired()) {
            cache.destroyAd();
        }
        // An expired old entry is not destroyed; this put just drops it from the map.
        NativeAdPreloadCache.cache.put(id, data);
    }

    /**
     * For example, a cached ad that is still showing returns false here.
     */
    public static boolean isValid(NativeAdWrapper ad) {
        if (ad == null) {
            return false;
        }
        return !ad.isLoading() && !ad.isShowing() && !ad.isExpired();
    }

    /**
     * The ad is left in the map whether or not it is returned.
     */
    public static NativeAdWrapper getValid(String placement) {
        NativeAdWrapper cachedAd = cache.get(placement);
        if (isValid(cachedAd)) {
            return cachedAd;
        }
        return null;
    }
}
