package app.camera.util;

import android.util.Log;

/**
 * Debug logging of the camera and album code.
 */
public final class DebugLog {
    public static final String TAG = "Camera";

    public static void log(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(message));
    }
}
