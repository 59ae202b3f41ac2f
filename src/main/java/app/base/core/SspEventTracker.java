package app.base.core;

import android.util.Log;

/**
 * The house ads' event reports (written: the tree names the class and its three reports, and holds
 * no sink of their shape, so each is logged).
 */
public final class SspEventTracker {
    private static final String TAG = "SspEvent";

    private SspEventTracker() {
    }

    public static void trackShow(String name, String from) {
        Log.d(TAG, "show " + name + " " + from);
    }

    public static void trackClick(String name, String from) {
        Log.d(TAG, "click " + name + " " + from);
    }

    public static void trackEvent(String name, String from, String action) {
        Log.d(TAG, "event " + name + " " + from + " " + action);
    }
}
