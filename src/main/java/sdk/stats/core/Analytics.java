package sdk.stats.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the statistics events of the app; each tracked event is logged and kept in order.
 */
public final class Analytics {
    public static final String TAG = "Stats";
    public static final Analytics INSTANCE = new Analytics();

    public final List<Object> events = new ArrayList<>();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public final synchronized void track(Object event) {
        events.add(event);
        Log.d(TAG, String.valueOf(event));
    }
}
