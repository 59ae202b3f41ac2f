/*
 * Adapts a RewardAdEventListener to AdDismissListener, forwarding clicks and impressions directly.
 */
package app.ads.listener;

import app.ads.nativead.AdReward;

public class DismissResetAdapter implements AdDismissListener {

    public final RewardAdEventListener delegate;

    public DismissResetAdapter(RewardAdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        delegate.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        // The reward is attached before onAdDismissed, so the delegate already holds it when it
        // handles the dismissal.
        delegate.attachDismissCallback(new AdReward());
        delegate.onAdDismissed();
    }

    @Override
    public void onAdImpression() {
        delegate.onAdImpression();
    }
}
