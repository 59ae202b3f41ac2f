package sdk.stats.common.report;

import app.analytics.CounterStore;

/** Starts the report of the counted upload stats. */
public final class Starter {

    private Starter() {
    }

    public static void start() {
        CounterStore.scheduleFlush();
    }
}
