package app.storage.pref.editor;

import android.content.Context;

/**
 * Reaches the running Application through android.app.ActivityThread, so code that holds no
 * Context can still get one.
 */
public final class ActivityThreadRef {

    private ActivityThreadRef() {
    }

    /**
     * The running Application, or null when no application is running yet.
     */
    public static Context getContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

}
