/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: why a load or a show failed.
 */
package ads.core.sdk.model;

public final class AdError {
    public final AdErrorCode code;
    public final String message;

    public AdError(AdErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Kotlin's default-arguments constructor: bit 2 of the mask leaves the message out. */
    public AdError(AdErrorCode code, String message, int mask, Object marker) {
        this(code, (mask & 2) != 0 ? null : message);
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ")";
    }
}
