package core.base.common;

import app.base.core.SspEventTracker;

/** The house ads' two-part event report: the same sink as their other reports (SspEventTracker, logged). */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String name, String from) {
        SspEventTracker.trackEvent(name, from, "");
    }
}
