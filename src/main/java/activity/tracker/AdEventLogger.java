package activity.tracker;

import android.util.Log;

/**
 * The ad code's log: debug lines under the caller's tag (written: the tree names it, holds none;
 * only the members the ad flows call).
 */
public final class AdEventLogger {
    public static final AdEventLogger INSTANCE = new AdEventLogger();

    public final void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public final void debug(String tag, String message, Throwable error) {
        Log.d(tag, String.valueOf(message), error);
    }

    public final void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    // Bit 2 of the mask leaves the error out.
    public static void debugDefault(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        logger.debug(tag, message, (mask & 4) != 0 ? null : error);
    }

    public static void errorDefault(AdEventLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        logger.error(tag, message, (mask & 4) != 0 ? null : error);
    }
}
