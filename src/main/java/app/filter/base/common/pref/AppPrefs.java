package app.filter.base.common.pref;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import app.base.common.StringDecoder;

public class AppPrefs {
    public static final String PREFS_NAME = StringDecoder.decode("");

    static {
        // Decoded at class load; the result is not kept.
        StringDecoder.decode("");
    }

    public static void putBoolean(final String key, final boolean value) {
        CommonSharedPrefs.putBoolean(PREFS_NAME, CameraApp.getGlobalContext(), key, value);
    }

    public static boolean getBoolean(final String key, final boolean defaultValue) {
        return CommonSharedPrefs.getBoolean(PREFS_NAME, CameraApp.getGlobalContext(), key, defaultValue);
    }

    public static void putInt(final String key, final int value) {
        CommonSharedPrefs.putInt(PREFS_NAME, CameraApp.getGlobalContext(), key, value);
    }

    public static int getInt(final String key, final int defaultValue) {
        return CommonSharedPrefs.getInt(PREFS_NAME, CameraApp.getGlobalContext(), key, defaultValue);
    }

    public static void putString(final String key, final String value) {
        CommonSharedPrefs.putString(PREFS_NAME, CameraApp.getGlobalContext(), key, value);
    }

    public static String getString(final String key, final String defaultValue) {
        return CommonSharedPrefs.getString(PREFS_NAME, CameraApp.getGlobalContext(), key, defaultValue);
    }
}
