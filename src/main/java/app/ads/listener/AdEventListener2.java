package app.ads.listener;

/**
 * Adds a show callback to the dismissal listener, still with no reward.
 */
public interface AdEventListener2 extends AdDismissListener {
    void onAdShow();
}
