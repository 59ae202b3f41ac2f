package app.analytics.util;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the events: markStart records when a keyed action began; getStartTime gives the
 * milliseconds since then (and forgets the mark), or -1 when nothing was marked.
 */
public final class EventTimer {

    private static final ConcurrentHashMap<String, Long> starts = new ConcurrentHashMap<>();

    private EventTimer() {
    }

    public static void markStart(String key) {
        if (key != null) {
            starts.put(key, SystemClock.elapsedRealtime());
        }
    }

    public static long getStartTime(String key) {
        if (key == null) {
            return -1;
        }
        Long start = starts.remove(key);
        if (start == null) {
            return -1;
        }
        return SystemClock.elapsedRealtime() - start;
    }
}
