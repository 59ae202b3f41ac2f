/*
 * A pure pass-through VideoCompletionAdListener: each callback goes to the delegate with the same
 * arguments, so behaviour is unchanged.
 */
package app.ads.listener;

public class ForwardingDismissCallback implements VideoCompletionAdListener {

    public final VideoCompletionAdListener delegate;

    public ForwardingDismissCallback(VideoCompletionAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        delegate.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        delegate.onAdDismissed();
    }

    @Override
    public void resetAd() {
        // Unlike ResetOnDismissAdCallback, direct resets reach the delegate here, and a dismissal
        // triggers no extra reset.
        delegate.resetAd();
    }

    @Override
    public void attachDismissCallback(app.ads.nativead.AdReward adReward) {
        delegate.attachDismissCallback(adReward);
    }

    @Override
    public void onAdImpression() {
        delegate.onAdImpression();
    }
}
