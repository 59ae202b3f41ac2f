package app.platform.content.sink;

/**
 * Screen events of the camera screens, logged through {@link AppEventLogger}: the first argument
 * names the event, the others are its parameters.
 */
public final class EventLog {

    private EventLog() {
    }

    public static void log(String name, String action, String extra) {
        AppEventLogger.emit(name, 0, action, extra);
    }

    public static void logEvent(String name, String action, String extra) {
        AppEventLogger.emit(name, 0, action, extra);
    }

    public static void logStart(String name, String action, String extra) {
        AppEventLogger.emit(name, 0, action, extra);
    }

    public static void logEnter(String name, String source) {
        AppEventLogger.emit(name, 0, source);
    }

    public static void logClick(String name, String action, String target, String type, String position, String path) {
        AppEventLogger.emit(name, 0, action, target, type, position, path);
    }

    public static void logShow(String name, String action, String target, String type, int position, String path) {
        AppEventLogger.emit(name, 0, action, target, type, position, path);
    }
}
