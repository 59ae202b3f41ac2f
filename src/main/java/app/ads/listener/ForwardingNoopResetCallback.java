/*
 * Lifts an AdEventListener2 to VideoCompletionAdListener by forwarding clicks, dismissals, resets
 * and impressions.
 */
package app.ads.listener;

public class ForwardingNoopResetCallback implements VideoCompletionAdListener {

    public final AdEventListener2 delegate;

    public ForwardingNoopResetCallback(AdEventListener2 delegate) {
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
        delegate.resetAd();
    }

    /**
     * The reward is discarded here, so the delegate never receives one through this wrapper.
     */
    @Override
    public void attachDismissCallback(app.ads.nativead.AdReward adReward) {
        //NoOP
    }

    @Override
    public void onAdImpression() {
        delegate.onAdImpression();
    }
}
