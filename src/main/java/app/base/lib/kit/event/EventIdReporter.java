package app.base.lib.kit.event;

import android.os.Bundle;
import android.util.Log;

/**
 * Reports a numbered event of the camera page with its parameters.
 */
public final class EventIdReporter {
    public static final String TAG = "EventReporter";

    public static final void report(int id, Bundle params) {
        Log.d(TAG, id + " " + params);
    }
}
