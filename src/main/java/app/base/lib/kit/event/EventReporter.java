package app.base.lib.kit.event;

import android.os.Bundle;
import android.util.Log;

/**
 * Reports a numbered event of the camera page with its parameters.
 */
public final class EventReporter {
    public static final String TAG = "EventReporter";

    public static int lastId;
    public static Bundle lastParams;

    public static final void report(int id, Bundle params) {
        lastId = id;
        lastParams = params;
        Log.d(TAG, id + " " + params);
    }
}
