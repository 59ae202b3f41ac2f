package app.ads.core.common.interstitial.splash;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.common.interstitial.config.AdUnitRegistry;
import app.ads.core.common.interstitial.StatusBarHelper;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

/**
 * Ad Support Helper
 */
public final class BitmapChecker {

    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("");
    public static final BitmapChecker INSTANCE = new BitmapChecker();
    public static Integer currentAdType = null;
    public static String adLabel;
    public static String cacheHash;


    /**
     * Check if ad display is allowed.
     *
     * @param adType Ad type identifier to check
     * @return true if ad display is allowed, false otherwise
     */
    public final boolean isAllowed(int adType) {
        EventTracker tracker = EventTracker.getInstance();

        // No ads while suppressed
        if (StatusBarHelper.getInstance().isSuppressed()) {
            if (DEBUG) {
                android.util.Log.d(TAG, StringDecoder.decode(""));
            }
            return false;
        }
        // Check whether the ad is disabled
        if (!tracker.isEnabled(adType)) {
            if (DEBUG) {
                android.util.Log.i(TAG, StringDecoder.decode("") + adType);
            }
            return false;
        }

        return true;
    }

    /**
     * Validate ad cache response status.
     *
     * @param cachedAd Cache response object to validate
     * @return true if cache is valid and ready for use
     */
    public final boolean isCacheValid(app.ads.nativead.CacheResponse cachedAd) {
        if (cachedAd == null) {
            android.util.Log.d(TAG, StringDecoder.decode(""));
            return false;
        }
        if (cachedAd.isExpired()) {
            if (DEBUG) {
                android.util.Log.d(TAG, StringDecoder.decode(""));
            }
            return false;
        }
        if (cachedAd.isLoading()) {
            if (DEBUG) {
                android.util.Log.d(TAG, StringDecoder.decode(""));
            }
            return false;
        }
        if (cachedAd.isFailed()) {
            if (DEBUG) {
                android.util.Log.d(TAG, StringDecoder.decode(""));
            }
            return false;
        }
        return true;
    }

    /**
     * Prepare ad content before display.
     *
     * <p>This method resolves the ad label and cache key, then clears the
     * cached ad for the given type.
     *
     * @param context Android context required for cache operations
     * @param adType   Ad type identifier
     */
    public final void prepare(Context context, int adType) {
        if (currentAdType == null || currentAdType != adType) {
            adLabel = null;
            cacheHash = null;
        }
        currentAdType = adType;
        if (currentAdType == null) return;

        if (!isAllowed(adType)) return;

        if (DEBUG) {
            android.util.Log.d(TAG, StringDecoder.decode(""));
        }

        // Get cache key
        if (TextUtils.isEmpty(adLabel)) {
            adLabel = BasePanel.showIndicatorView(adType);
        }
        if (TextUtils.isEmpty(cacheHash)) {
            cacheHash = AdUnitRegistry.getInstance().lookup(adLabel);
        }

        if (TextUtils.isEmpty(adLabel) || TextUtils.isEmpty(cacheHash)) {
            if (DEBUG) {
                android.util.Log.d(TAG, StringDecoder.decode(""));
            }
            return;
        }

        // Clear local cache for the ad type
        NativeAdCache.clearCache(context, adType);

        // Log the event; 64512 is the default-argument mask
        AppEventLogger.track(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                adLabel,
                cacheHash,
                null,
                StringDecoder.decode(""),
                null, null, null, null, null, null, null, null, null,
                64512, null
        );
    }

    /**
     * Retrieve cached ad response for display.
     *
     * <p>Checks cache validity, loading state, and failure state and logs the result.
     * The cached response is returned whether it is valid or not.
     *
     * @param context Android context required for cache operations
     * @return Cached ad response, or null if ads are not allowed or no cache key is available
     */
    public final app.ads.nativead.CacheResponse getCachedResponse(Context context) {
        if (currentAdType == null) return null;

        if (!isAllowed(currentAdType)) {
            if (DEBUG) {
                android.util.Log.i(TAG, StringDecoder.decode("") + currentAdType);
            }
            return null;
        }
        // Get cache key
        if (TextUtils.isEmpty(adLabel)) {
            adLabel = BasePanel.showIndicatorView(currentAdType);
        }
        if (TextUtils.isEmpty(cacheHash)) {
            cacheHash = AdUnitRegistry.getInstance().lookup(adLabel);
        }

        if (TextUtils.isEmpty(adLabel) || TextUtils.isEmpty(cacheHash)) {
            if (DEBUG) {
                android.util.Log.d(TAG, StringDecoder.decode(""));
            }
            return null;
        }

        // Get local cached item
        app.ads.nativead.CacheResponse cachedAd = NativeAdCache.fromKey(cacheHash);
        int status = isCacheValid(cachedAd) ? 200 : -1;
        AppEventLogger.track(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                adLabel,
                cacheHash,
                null,
                StringDecoder.decode(""),
                null,
                String.valueOf(status),
                cachedAd != null ? cachedAd.getSource() : null,
                null, null, null, null, null, null,
                64512, null
        );

        AppEventLogger.track(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                adLabel,
                cacheHash,
                null,
                StringDecoder.decode(""),
                null,
                String.valueOf(status),
                cachedAd != null ? cachedAd.getSource() : null,
                null, null, null, null, null, null,
                64512, null
        );
        return cachedAd;
    }

    /**
     * Get the cached ad ID field.
     *
     * @return Cached ad ID string, or null if not set
     */
    public final String getCacheHash() {
        return cacheHash;
    }

    /**
     * Get the cached ad label field.
     *
     * @return Cached ad label string, or null if not set
     */
    public final String getAdLabel() {
        return adLabel;
    }
}
