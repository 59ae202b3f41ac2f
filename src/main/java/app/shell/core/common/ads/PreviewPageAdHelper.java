package app.shell.core.common.ads;

import android.app.Activity;

import app.cache.AdCache;
import app.cache.NativeAdCache;
import sdk.ads.core.api.model.AdError;

/**
 * The ad of a preview page: once the page's key (its placement) is known, takes the ad the native-ad
 * cache holds for it and tells the page it is ready and shown, or that there is none.
 */
public final class PreviewPageAdHelper {
    public interface AdImpressionCallback {
        void onAdImpression();

        void onAdClick();

        void onAdReady();

        void onAdError(AdError error);
    }

    public Activity activity;
    public AdImpressionCallback callback;
    public String filterKey;
    public Object ad;

    public void showAd(Activity activity, AdImpressionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        if (filterKey != null) {
            load();
        }
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
        if (callback != null) {
            load();
        }
    }

    public void load() {
        AdCache<?> cache = NativeAdCache.getInstance();
        ad = cache.hasNoValidAd(filterKey) ? null : cache.pollAd(filterKey, 0);
        if (ad == null) {
            callback.onAdError(new AdError(AdError.NO_FILL, filterKey));
            return;
        }
        callback.onAdReady();
        callback.onAdImpression();
    }

    /** The page is done with the ad of the key: it is let go. */
    public void onAdFinished(String key) {
        if (key == null ? filterKey == null : key.equals(filterKey)) {
            ad = null;
        }
    }
}
