/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: the page an interstitial is
 * shown on (the app only hands it on).
 */
package ads.core.sdk.model.interstitial;

public interface AdHost {
}
