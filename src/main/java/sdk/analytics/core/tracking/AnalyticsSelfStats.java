package sdk.analytics.core.tracking;

import android.os.Bundle;

import app.device.CoreSdk;
import tracker.core.Reporter;

/** The analytics' own events. */
public final class AnalyticsSelfStats {

    public static final String LOGGER = "sdk_analytics";

    private static final AnalyticsSelfStats instance = new AnalyticsSelfStats();

    private AnalyticsSelfStats() {
    }

    public static AnalyticsSelfStats getInstance() {
        return instance;
    }

    public void logEvent(String name) {
        Reporter.getInstance().logEvent(name);
    }

    public void track(int eventId, Bundle bundle) {
        CoreSdk.dispatchCommand(LOGGER, eventId, bundle);
    }
}
