package app.base.common.feature.ads;

import app.common.base.util.ads.InterstitialAdShowHelper;

/**
 * Shows the interstitial of a page's ad key through the tree's ad loader (InterstitialAdShowHelper).
 */
public final class InterstitialAdHelper {

    public static void showInterstitial(String adKey) {
        InterstitialAdShowHelper.show(null, adKey, null, 0f, null, null, 0, null);
    }
}
