package sdk.stats.BaseEditorFragment.report;

import android.os.Bundle;

import app.analytics.CounterStore;

/** Counts the failures of the log uploaders (CounterStore reports the counts). */
public final class UploaderFailureCounter {

    private UploaderFailureCounter() {
    }

    public static void report(int code) {
        CounterStore.increment(String.valueOf(code));
    }

    public static void track(int code, Bundle bundle) {
        CounterStore.increment(String.valueOf(code));
    }
}
