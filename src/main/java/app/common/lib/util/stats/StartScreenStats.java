package app.common.lib.util.stats;

import android.os.Bundle;
import android.util.Log;

/**
 * Records the start screen's click, action and event logs. The *$default forms take the values in
 * their order, then the mask of the values left to their defaults and a marker.
 */
public final class StartScreenStats {
    private static final String TAG = "Analytics";

    private StartScreenStats() {
    }

    public static Bundle log(String kind, String name, Object... values) {
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putString("name", name);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                bundle.putString("p" + (i + 1), String.valueOf(values[i]));
            }
        }
        Log.i(TAG, bundle.toString());
        return bundle;
    }

    public static void logClick$default(String name, Object... valuesMaskMarker) {
        log("click", name, values(valuesMaskMarker));
    }

    public static void logAction$default(String name, Object... valuesMaskMarker) {
        log("action", name, values(valuesMaskMarker));
    }

    public static void logEvent$default(String name, Object... valuesMaskMarker) {
        log("event", name, values(valuesMaskMarker));
    }

    /** Drops the trailing mask and marker of a *$default call. */
    private static Object[] values(Object[] valuesMaskMarker) {
        int n = Math.max(0, valuesMaskMarker.length - 2);
        Object[] values = new Object[n];
        System.arraycopy(valuesMaskMarker, 0, values, 0, n);
        return values;
    }
}
