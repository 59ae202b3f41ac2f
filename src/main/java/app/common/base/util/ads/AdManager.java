package app.common.base.util.ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ads.core.util.AdError2;
import app.ads.interstitial.AdLoader2;
import app.ads.nativead.NativeAd;

/**
 * The interstitial a screen shows as it closes, and what runs once it is closed: the tree's ad
 * loader (AdLoader2) shows it; when no ad shows, the closing action runs at once.
 */
public final class AdManager {
    public static AdLoader2 loader;
    public static boolean showing;
    public static Function0<?> onClosed;

    public static void show(Activity activity, String key, Object extra, float delay, Object listener,
                            Object source, int mask, Object marker) {
        loader = new AdLoader2();
        loader.setListener(new AdLoader2.AdStateListener() {
            public void onAdReady(NativeAd ad) {
            }

            public void onAdError(AdError2 error) {
            }

            public void onAdShowError(AdError2 error) {
            }

            public void onAdImpression() {
            }

            public void onAdClosed() {
                showing = false;
                if (onClosed != null) {
                    onClosed.invoke();
                }
            }

            public void onRewardReady() {
            }

            public void onAdLoaded() {
            }
        });
        loader.showAd(key, key);
        showing = loader.currentAd != null;
    }

    public static void setOnClosed(Function0<?> action) {
        onClosed = action;
        if (!showing) {
            action.invoke();
        }
    }

    public static void release() {
        if (loader != null) {
            loader.release();
        }
        loader = null;
        onClosed = null;
        showing = false;
    }
}
