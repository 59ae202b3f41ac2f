/*
 * Adapts a VideoCompletionAdListener to AdEventListener2; most calls pass straight through, but
 * each dismissal first delivers a reward.
 */
package app.ads.listener;

import app.ads.nativead.AdReward;

/**
 * Forwards AdEventListener2 callbacks to an VideoCompletionAdListener, granting a reward before dismissal.
 */
public class RewardOnDismissAdListener implements AdEventListener2 {

    public final VideoCompletionAdListener listener;

    public RewardOnDismissAdListener(VideoCompletionAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        // A new default AdReward is attached before onAdDismissed, so the listener sees the reward
        // first.
        listener.attachDismissCallback(new AdReward());
        listener.onAdDismissed();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void resetAd() {
        listener.resetAd();
    }
}
