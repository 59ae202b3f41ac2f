package app.storage.pref.editor;

import android.content.Context;

import app.base.common.StringDecoder;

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

    /** The static method that answers the device's id list (a hidden string; the tree holds no value). */
    public static String getFieldName() {
        return StringDecoder.decode("");
    }

}
