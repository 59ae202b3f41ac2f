package app.camera.core.editor.stats;

import app.platform.content.sink.AppEventLogger;

/**
 * The AI effect page's reports, on the app's event logger (by their event name).
 */
public final class AiEffectStats {
    public static void track(Object name, Object... values) {
        AppEventLogger.logEvent(name);
    }

    public static void track$default(Object name, Object... values) {
        AppEventLogger.logEvent(name);
    }
}
