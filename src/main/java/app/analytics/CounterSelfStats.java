package app.analytics;

import android.os.Bundle;

import app.device.CoreSdk;

/** The counters' own stats: their read errors counted, their counts sent as events. */
public final class CounterSelfStats {

    public static final String LOGGER = "sdk_counters";

    private static final CounterSelfStats instance = new CounterSelfStats();

    private CounterSelfStats() {
    }

    public static CounterSelfStats getInstance() {
        return instance;
    }

    public static void trackError(int code) {
        CounterStore.increment(String.valueOf(code));
    }

    public void send(int eventId, Bundle bundle) {
        CoreSdk.dispatchCommand(LOGGER, eventId, bundle);
    }
}
