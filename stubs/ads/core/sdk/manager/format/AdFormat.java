/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: the ad formats its loader
 * reports under (only the one the app names).
 */
package ads.core.sdk.manager.format;

public enum AdFormat {
    INTERSTITIAL
}
