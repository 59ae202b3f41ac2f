/*
 * Moves reset control to dismissal: resetAd calls from outside are ignored, and the delegate is
 * reset exactly once for each dismissal.
 */
package app.ads.listener;

public class ResetOnDismissAdCallback implements VideoCompletionAdListener {

    public final VideoCompletionAdListener delegate;

    public ResetOnDismissAdCallback(VideoCompletionAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        delegate.onAdClicked();
    }

    @Override
    public void resetAd() {
        //no-op
    }

    @Override
    public void onAdDismissed() {
        // The reset runs first, so on every dismissal the delegate sees resetAd before
        // onAdDismissed.
        delegate.resetAd();
        delegate.onAdDismissed();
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
