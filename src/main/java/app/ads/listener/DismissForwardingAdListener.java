package app.ads.listener;

/**
 * Forwards NativeAdEventListener callbacks to an AdDismissListener.
 */
public class DismissForwardingAdListener implements NativeAdEventListener {

    /**
     * Must be non-null; each callback calls it without a check.
     */
    public final AdDismissListener callback;

    /**
     * Lets an AdDismissListener be used where an NativeAdEventListener is required.
     */
    public DismissForwardingAdListener(AdDismissListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        callback.onAdDismissed();
    }

    @Override
    public void onAdImpression() {
        callback.onAdImpression();
    }
}
