package app.age.base.common.ads;

import android.app.Activity;

import ads.core.util.AdError2;
import app.cache.AdCache;
import app.cache.NativeAdCache;

/**
 * The ad of an age-effect page: registered with its page, request(token) takes the ad the native-ad
 * cache holds for the placement (the token) and tells the page it is shown, or that there is none.
 */
public final class StringUtils {
    public static final String NO_FILL = "no_fill";

    public interface AdImpressionCallback {
        void onAdImpression();

        void onAdClicked();

        void onAdClosed();

        void onAdFailed(AdError2 error);
    }

    public Activity activity;
    public AdImpressionCallback callback;
    public Object ad;

    public void register(Activity activity, AdImpressionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void request(String placement) {
        AdCache<?> cache = NativeAdCache.getInstance();
        ad = cache.hasNoValidAd(placement) ? null : cache.pollAd(placement, 0);
        if (callback == null) {
            return;
        }
        if (ad == null) {
            callback.onAdFailed(new AdError2(NO_FILL, placement));
            return;
        }
        callback.onAdImpression();
    }
}
