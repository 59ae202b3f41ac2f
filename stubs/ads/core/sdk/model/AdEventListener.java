/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: the events of an ad being shown.
 */
package ads.core.sdk.model;

public interface AdEventListener {
    void onAdImpression();

    void onAdClicked();

    void onResult(AdError error);

    void onAdDismissed();
}
