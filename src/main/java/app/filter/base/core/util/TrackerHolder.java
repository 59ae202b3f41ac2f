package app.filter.base.core.util;

import app.shell.core.analytics.event.sink.api.Tracker;

/**
 * Holds one process-wide tracker; null until assigned and after reset.
 */
public class TrackerHolder {
    public static Tracker tracker;

    public static void reset() {
        tracker = null;
    }

    public static Tracker getTracker() {
        return tracker;
    }
}
