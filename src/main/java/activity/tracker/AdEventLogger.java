package activity.tracker;

import android.util.Log;

/**
 * The ad flows' log: what each ad step did, under the flow's log tag.
 */
public final class AdEventLogger {
    public static final AdEventLogger INSTANCE = new AdEventLogger();

    private AdEventLogger() {
    }

    public final void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public final void debug(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }

    // Bit 4 of the mask selects the default (no) error.
    public static void debugDefault(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        logger.debug(tag, message, (mask & 4) != 0 ? null : error);
    }

    public static void debugDefaults(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        debugDefault(logger, tag, message, error, mask, marker);
    }

    public final void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void errorDefault(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        logger.error(tag, message, (mask & 4) != 0 ? null : error);
    }

    // A warning; bit 4 of the mask selects the default (no) error.
    public static void log(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        Log.w(tag, String.valueOf(message), (mask & 4) != 0 ? null : error);
    }

    public static void logEvent(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        log(logger, tag, message, error, mask, marker);
    }

    public static void log$default(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        log(logger, tag, message, error, mask, marker);
    }

    public static void warn(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        log(logger, tag, message, error, mask, marker);
    }

    public static void warn$default(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        log(logger, tag, message, error, mask, marker);
    }

    public final void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public final void error(String tag, String message) {
        error(tag, message, null);
    }

    public static void logDefault(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        log(logger, tag, message, error, mask, marker);
    }
}
