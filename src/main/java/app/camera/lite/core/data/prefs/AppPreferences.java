package app.camera.lite.core.data.prefs;

import android.content.Context;

import app.remote.prefs.LocalPrefs;

/**
 * The lite app's own preferences (one file): what the rating dialog keeps, e.g. that the user went to rate.
 */
public final class AppPreferences {
    public static final String NAME = "lite_app";

    public static void putBoolean(Context context, String key, boolean value) {
        LocalPrefs.putBoolean(context, NAME, key, value);
    }
}
