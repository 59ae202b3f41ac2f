package app.analytics.events3;

import android.util.Log;

/**
 * The modules' log lines: a message under a tag, the default tag when none is given.
 * The (msg, tag, mask, marker) forms are the callers' default-argument calls: bit 2 of mask
 * means the tag was left out.
 */
public final class LogUtil {
    public static final String DEFAULT_TAG = "LogUtil";

    private LogUtil() {
    }

    private static String tagOf(String tag, int mask) {
        return ((mask & 2) != 0 || tag == null) ? DEFAULT_TAG : tag;
    }

    public static void d(String msg, String tag) {
        Log.d(tagOf(tag, 0), String.valueOf(msg));
    }

    public static void debug(String msg, String tag) {
        d(msg, tag);
    }

    public static void log(String msg, String tag) {
        Log.i(tagOf(tag, 0), String.valueOf(msg));
    }

    public static void log(String msg, String tag, int mask, Object marker) {
        log(msg, tagOf(tag, mask));
    }

    public static void logEvent(String msg, String tag) {
        log(msg, tag);
    }

    public static void logInfo(String msg, String tag, int mask, Object marker) {
        log(msg, tagOf(tag, mask));
    }

    public static void logDebug(String msg, String tag, int mask, Object marker) {
        d(msg, tagOf(tag, mask));
    }

    public static void e(String msg, String tag) {
        Log.e(tagOf(tag, 0), String.valueOf(msg));
    }

    public static void e(String msg, String tag, int mask, Object marker) {
        e(msg, tagOf(tag, mask));
    }
}
