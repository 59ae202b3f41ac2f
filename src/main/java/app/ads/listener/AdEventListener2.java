package app.ads.listener;

/**
 * Adds the end of the ad's video to the dismissal listener, still with no reward.
 */
public interface AdEventListener2 extends AdDismissListener {
    void resetAd();
}
