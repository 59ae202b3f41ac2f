/*
 * AdListenerWrappers uses this for formats that are not video types. The wrapper drives the
 * delegate's reset and reward handling from dismissal.
 */
package app.ads.listener;

import app.ads.nativead.AdReward;

/**
 * Adapts an VideoCompletionAdListener to AdEventListener2, expanding each dismissal into reset, reward attach,
 * then dismiss.
 */
public class RewardAttachingAdListener implements AdEventListener2 {

    /**
     * Holds the wrapped delegate, which receives every forwarded call.
     */
    public final VideoCompletionAdListener showIndicatorView;

    public RewardAttachingAdListener(VideoCompletionAdListener delegate) {
        this.showIndicatorView = delegate;
    }

    @Override
    public void onAdClicked() {
        showIndicatorView.onAdClicked();
    }

    /**
     * Direct resets are dropped; the delegate is reset only as the first step of onAdDismissed.
     */
    @Override
    public void resetAd() {
        //no-op
    }

    @Override
    public void onAdDismissed() {
        showIndicatorView.resetAd();
        // A new AdReward is created for each dismissal, so no reward object is shared between
        // dismissals.
        showIndicatorView.attachDismissCallback(new AdReward());
        showIndicatorView.onAdDismissed();
    }

    @Override
    public void onAdImpression() {
        showIndicatorView.onAdImpression();
    }
}
