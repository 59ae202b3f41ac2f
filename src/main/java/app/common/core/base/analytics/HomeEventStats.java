package app.common.core.base.analytics;

import app.platform.content.sink.AppEventLogger;

/**
 * Show and click events of the home pages, logged on the app's event logger.
 */
public final class HomeEventStats {
    private HomeEventStats() {
    }

    public static void logShow$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6,
                                       Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        AppEventLogger.logEvent$default(name, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, mask, marker);
    }

    public static void logClick$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6,
                                        Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, int mask, Object marker) {
        AppEventLogger.logEvent$default(name, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, null, null, null, mask, marker);
    }
}
