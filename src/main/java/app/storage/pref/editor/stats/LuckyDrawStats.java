package app.storage.pref.editor.stats;

import app.platform.content.sink.AppEventLogger;

/** Sends the lucky-draw page's statistics events (shown, clicked) through the app's event logger. */
public final class LuckyDrawStats {

    public static void trackEvent(String name, String a1, String a2, String a3, String a4, String a5, String a6,
                                  String a7, String a8, String a9, String a10, String a11, int mask, Object marker) {
        AppEventLogger.logEvent(name, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, mask, marker);
    }

    public static void trackClick(String name, String a1, String a2, String a3, String a4, String a5, String a6,
                                  String a7, String a8, String a9, String a10, String a11, String a12, String a13,
                                  String a14, String a15, String a16, int mask, Object marker) {
        AppEventLogger.logEvent(name, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, mask, marker);
    }
}
