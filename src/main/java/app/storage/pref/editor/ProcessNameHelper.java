package app.storage.pref.editor;

/**
 * The name of the running process (written: the tree names it, holds none; only the member the ad
 * loader's log calls), through android.app.ActivityThread as ActivityThreadRef reaches the application.
 */
public final class ProcessNameHelper {

    private ProcessNameHelper() {
    }

    /** The running process's name, or null when none can be had. */
    public static String name() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (String) activityThread.getMethod("currentProcessName").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
