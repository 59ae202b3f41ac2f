package sdk.stats.common.report;

import android.os.Bundle;

import app.analytics.CounterStore;
import app.device.CoreSdk;

/** The upload worker's own stats: events of its own, and counts of its failures (CounterStore reports them). */
public final class UploadWorkerStats {

    public static final String LOGGER = "sdk_stats";

    private static final UploadWorkerStats instance = new UploadWorkerStats();

    private UploadWorkerStats() {
    }

    public static UploadWorkerStats getInstance() {
        return instance;
    }

    public void sendEvent(int eventId, Bundle bundle) {
        CoreSdk.dispatchCommand(LOGGER, eventId, bundle);
    }

    /** Counts a failed upload under its code. */
    public static void report(int code, Bundle bundle) {
        CounterStore.increment(String.valueOf(code));
    }

    public static void log(int code) {
        CounterStore.increment(String.valueOf(code));
    }
}
