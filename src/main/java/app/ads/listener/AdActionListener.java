/*
 * Base callbacks for ad clicks and impressions, extended by the other listeners.
 */
package app.ads.listener;

public interface AdActionListener {
    void onAdClicked();

    void onAdImpression();
}
