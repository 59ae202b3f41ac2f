package sdk.stats.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the statistics events of the app; each tracked event is logged and kept in order.
 */
public final class StatsEventCollector {
    public static final String TAG = "Stats";
    public static final StatsEventCollector INSTANCE = new StatsEventCollector();

    public final List<Object> events = new ArrayList<>();

    public static StatsEventCollector getInstance() {
        return INSTANCE;
    }

    public final synchronized void track(Object event) {
        events.add(event);
        Log.d(TAG, String.valueOf(event));
    }
}
