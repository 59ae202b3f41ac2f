package sdk.analytics.core.util;

import app.analytics.CounterStore;
import sdk.stats.BaseEditorFragment.util.StorageUtils;
import sdk.stats.common.util.ListHelper;

/** A debug build's fresh start of the analytics: the kept events and the counters go. */
public final class StatsHelper {

    private StatsHelper() {
    }

    public static void clearCache() {
        ListHelper.clear();
    }

    public static void resetCounters() {
        CounterStore.counters.clear();
    }

    public static void flushAll() {
        CounterStore.scheduleFlush();
    }

    public static void trim() {
        StorageUtils.clear();
    }
}
