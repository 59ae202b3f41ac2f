package app.base.common.core.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

/**
 * The app's stored settings.
 */
public final class AppSettings {
    public static final String PREFS = "app_settings";

    public static SharedPreferences prefs() {
        return CameraApp.getGlobalContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static final void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The screen has asked for its permissions once. */
    public static final void markPermissionAsked(Activity activity) {
        putBoolean(activity.getClass().getName() + ".permissionAsked", true);
    }
}
