package app.common.core.support.analytics;

import app.platform.content.sink.AppEventLogger;

/**
 * The server list page's event tracking; the *$default forms take the values, the mask of the values
 * left to their defaults and a marker, and hand them to the app's event logger.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void trackInit$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        AppEventLogger.track(name, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, mask, marker);
    }

    public static void track$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        AppEventLogger.track$default(name, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, mask, marker);
    }
}
