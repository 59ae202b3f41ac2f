package app.camera.core.common.ads;

import android.app.Activity;

import ads.core.util.AdError2;
import app.ads.interstitial.AdLoader2;
import app.ads.nativead.NativeAd;

/**
 * The reward ad of a dialog: the tree's reward loader (AdLoader2) loads and shows it, and the
 * dialog hears when it is shown, when it is over and when it failed.
 */
public final class RewardAdLoader {

    public interface AdCallback {
        void onAdShown();

        void onAdFinished();

        void onAdFailed(AdError2 error);
    }

    public final AdLoader2 loader = new AdLoader2();

    public void init(Activity activity, AdCallback callback) {
        loader.setListener(new AdLoader2.AdStateListener() {
            @Override
            public void onAdReady(NativeAd ad) {
            }

            @Override
            public void onAdError(AdError2 error) {
                callback.onAdFailed(error);
            }

            @Override
            public void onAdShowError(AdError2 error) {
                callback.onAdFailed(error);
            }

            @Override
            public void onAdImpression() {
                callback.onAdShown();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onRewardReady() {
                callback.onAdFinished();
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    public void show(String key, String adKey) {
        loader.showAd(key, adKey);
    }

    public void release(String adKey) {
        loader.release();
    }
}
