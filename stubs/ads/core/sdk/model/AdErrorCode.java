/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: the codes of its load errors
 * (the ones the app and this stand-in use).
 */
package ads.core.sdk.model;

public enum AdErrorCode {
    NO_FILL,
    TIMEOUT
}
