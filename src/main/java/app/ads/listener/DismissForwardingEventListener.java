/*
 * Adapts an AdDismissListener to the RewardAdEventListener type: clicks, impressions and
 * dismissals pass straight through, so it can stand in where reward events are expected.
 */
package app.ads.listener;

import app.ads.nativead.AdReward;

/**
 * Forwards RewardAdEventListener callbacks to an AdDismissListener; rewards are ignored.
 */
public class DismissForwardingEventListener implements RewardAdEventListener {

    /**
     * Receives every forwarded callback; it is not null-checked, so it must be set.
     */
    public final AdDismissListener listener;

    public DismissForwardingEventListener(AdDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        listener.onAdDismissed();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void attachDismissCallback(AdReward reward) {
        // Rewards are not forwarded
    }
}
