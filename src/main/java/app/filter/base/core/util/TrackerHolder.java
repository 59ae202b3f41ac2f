package app.filter.base.core.util;

import app.shell.core.analytics.event.sink.api.AnalyticsEventTracker;

/**
 * Holds one process-wide tracker; null until assigned and after reset.
 */
public class TrackerHolder {
    public static AnalyticsEventTracker tracker;

    public static void reset() {
        tracker = null;
    }

    public static AnalyticsEventTracker getTracker() {
        return tracker;
    }
}
