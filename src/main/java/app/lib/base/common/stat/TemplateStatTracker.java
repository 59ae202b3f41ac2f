package app.lib.base.common.stat;

import app.platform.content.sink.AppEventLogger;

/**
 * The template pages' statistics: a click or an event is logged under its name through the app's
 * event logger (the other fields are the Kotlin defaults' arguments).
 */
public final class TemplateStatTracker {
    private TemplateStatTracker() {
    }

    public static void reportClick$default(String name, Object a1, Object a2, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14,
            Object a15, Object a16, int mask, Object marker) {
        AppEventLogger.logEvent(name);
    }

    public static void report$default(String name, Object a1, Object a2, Object a3, Object a4, Object a5,
            Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, int mask, Object marker) {
        AppEventLogger.logEvent(name);
    }
}
