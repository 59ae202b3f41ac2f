package app.base.common.feature.ads;

import app.common.base.util.ads.AdManager;

/**
 * Shows the interstitial of a page's ad key through the tree's ad loader (AdManager).
 */
public final class InterstitialAdHelper {

    public static void showInterstitial(String adKey) {
        AdManager.show(null, adKey, null, 0f, null, null, 0, null);
    }
}
