package app.base.common.module.result;

import android.app.Activity;

/**
 * The result page's leave interstitial. The ad network can't be had here, so no ad is loaded: it
 * is never ready, and the page leaves without one.
 */
public final class ResultExitInterstitialAd {
    public final Activity activity;
    public boolean ready;

    public ResultExitInterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, String scene) {
        ready = false;
    }
}
