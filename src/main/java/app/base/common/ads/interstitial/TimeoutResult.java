package app.base.common.ads.interstitial;

import ads.core.sdk.result.LoadOutcome;

/**
 * A load that took longer than the interstitial may wait, as the loader's event log takes it.
 */
public final class TimeoutResult extends LoadOutcome {
    public static TimeoutResult create() {
        return new TimeoutResult();
    }
}
