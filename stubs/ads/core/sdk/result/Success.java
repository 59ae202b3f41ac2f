/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: a load that came to an ad.
 */
package ads.core.sdk.result;

public final class Success extends LoadOutcome {
    public static final Success INSTANCE = new Success();

    private Success() {
    }
}
