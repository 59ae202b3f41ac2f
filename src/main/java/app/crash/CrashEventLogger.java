package app.crash;

import android.os.Bundle;

import tracker.core.Reporter;

/** The crash handler's events, handed to the app's event reporter (which uploads them). */
public final class CrashEventLogger {

    private CrashEventLogger() {
    }

    public static void logEvent(int eventId, Bundle params) {
        Reporter.getInstance().report(null, eventId, params, 0, 0, System.currentTimeMillis(),
                false, false, null, null);
    }
}
