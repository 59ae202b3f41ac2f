package app.ads.listener;

/**
 * Adds a show callback on top of the reward and dismissal events.
 */
public interface AdCallback extends AdEventListener {
    void onAdShow();
}
