package app.ads.listener;

/**
 * Adapts an AdEventListener2 to NativeAdEventListener by forwarding clicks, dismissals and impressions
 * unchanged and in the same order.
 */
public class ForwardingAdListener implements NativeAdEventListener {

    public final AdEventListener2 delegate;

    public ForwardingAdListener(AdEventListener2 delegate) {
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
    public void onAdImpression() {
        delegate.onAdImpression();
    }
}
