package app.base.common.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

/**
 * The app's common stored flags and numbers.
 */
public final class CommonPrefs {
    public static final String PREFS = "common_prefs";

    public static SharedPreferences prefs() {
        return CameraApp.getGlobalContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

}
