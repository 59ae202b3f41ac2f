package app.tools.content.content;

import app.platform.content.sink.AppEventLogger;

/**
 * Reports the source a result page waits on (CameraResultActivity).
 */
public final class KeyLogger {

    public static void logKey(String key) {
        AppEventLogger.logEvent(key);
    }
}
