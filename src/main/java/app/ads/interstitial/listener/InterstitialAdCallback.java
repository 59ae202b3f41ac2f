package app.ads.interstitial.listener;

import ads.core.util.AdError2;
import app.ads.nativead.CacheResponse;

/**
 * Told how the interstitial of a position fares: loaded (with its response), failed, clicked,
 * closed.
 */
public interface InterstitialAdCallback {
    void onAdClosed();

    void onAdLoaded();

    void onAdFailed(AdError2 error);

    void onAdClicked();

    void onResponse(CacheResponse response);

    /** The ad showed (most listeners need nothing here). */
    default void onAdShown() {
    }
}
