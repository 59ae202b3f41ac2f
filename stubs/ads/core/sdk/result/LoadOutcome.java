/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: what a load came to, as the
 * loader's event log takes it.
 */
package ads.core.sdk.result;

public abstract class LoadOutcome {
}
