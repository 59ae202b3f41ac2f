package app.camera.core.base.util;

import android.os.SystemClock;
import android.util.Log;

/**
 * Marks the moments of the capture path (shutter, picture received, saved) and logs the time since the
 * previous mark.
 */
public final class PerfLog {
    public static final String TAG = "PerfLog";
    public static long lastMark = 0L;

    public static synchronized long mark(String label) {
        long now = SystemClock.elapsedRealtime();
        long elapsed = lastMark == 0L ? 0L : now - lastMark;
        lastMark = now;
        Log.d(TAG, label + " +" + elapsed + "ms");
        return elapsed;
    }
}
