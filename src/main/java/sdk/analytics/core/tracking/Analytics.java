package sdk.analytics.core.tracking;

import android.os.Bundle;

import app.device.CoreSdk;
import tracker.core.Reporter;

/** The analytics' own events. */
public final class Analytics {

    public static final String LOGGER = "sdk_analytics";

    private static final Analytics instance = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String name) {
        Reporter.getInstance().logEvent(name);
    }

    public void track(int eventId, Bundle bundle) {
        CoreSdk.dispatchCommand(LOGGER, eventId, bundle);
    }
}
