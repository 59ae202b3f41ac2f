package app.ads.interstitial.listener;

import ads.core.util.AdError2;

/**
 * Told how a loaded ad fares on screen.
 */
public interface AdListener {
    void onAdClose();

    void onAdLoaded();

    void onAdFailed(AdError2 error);

    void onAdClicked();

    void onAdImpression();
}
