/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: a load or show that failed.
 */
package ads.core.sdk.result;

public final class Failure extends LoadOutcome {
    public Failure(String reason) {
    }
}
