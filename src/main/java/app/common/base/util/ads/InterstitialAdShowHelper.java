package app.common.base.util.ads;

import android.app.Activity;

import ads.core.util.AdError2;
import app.ads.interstitial.InterstitialAdLoader;
import app.ads.nativead.NativeAd;

/**
 * The interstitial a screen shows as it closes: the tree's ad loader (InterstitialAdLoader) shows it.
 */
public final class InterstitialAdShowHelper {
    public static InterstitialAdLoader loader;

    public static void show(Activity activity, String key, Object extra, float delay, Object listener,
                            Object source, int mask, Object marker) {
        loader = new InterstitialAdLoader();
        loader.setListener(new InterstitialAdLoader.AdStateListener() {
            public void onAdReady(NativeAd ad) {
            }

            public void onAdError(AdError2 error) {
            }

            public void onAdShowError(AdError2 error) {
            }

            public void onAdImpression() {
            }

            public void onAdClosed() {
            }

            public void onRewardReady() {
            }

            public void onAdLoaded() {
            }
        });
        loader.showAd(key, key);
    }
}
