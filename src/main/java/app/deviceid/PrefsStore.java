/*
 * Static helpers that read and write one SharedPreferences file, fetched by name through
 * SharedPrefsFactory on every call. Reads fall back to 0, false or the caller's default when a key
 * is missing. putInt, putLong, putBoolean and putAll write with commit, which blocks until the
 * data is on disk, while putString uses apply, which updates memory at once and writes in the
 * background.
 */
package app.deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.device.core.prefs.SharedPrefsFactory;
import app.device2.ByteDecoder;

import java.util.Set;

public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();
    /**
     * Every accessor uses this one name, so a value written by a put method is read back by the
     * matching get method.
     */
    public static final String PREFS_NAME = ByteDecoder.decode(new byte[]{});

    public static int getInt(Context context, String key) {
        return SharedPrefsFactory.getPrefs(context, PREFS_NAME).getInt(key, 0);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return SharedPrefsFactory.getPrefs(context, PREFS_NAME).getString(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return SharedPrefsFactory.getPrefs(context, PREFS_NAME).getLong(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return SharedPrefsFactory.getPrefs(context, PREFS_NAME).getBoolean(key, false);
    }

    @SuppressLint("ApplySharedPref")
    public static void putInt(Context context, String key, int value) {
        SharedPrefsFactory.getPrefs(context, PREFS_NAME).edit().putInt(key, value).commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void putLong(Context context, String key, long value) {
        SharedPrefsFactory.getPrefs(context, PREFS_NAME).edit().putLong(key, value).commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPrefsFactory.getPrefs(context, PREFS_NAME).edit().putBoolean(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPrefsFactory.getPrefs(context, PREFS_NAME).edit().putString(key, value).apply();
    }

    @SuppressLint("ApplySharedPref")
    public static void putAll(Context context, Bundle source) {
        final SharedPreferences.Editor editor = SharedPrefsFactory.getPrefs(context, PREFS_NAME).edit();
        final Set<String> keys = source.keySet();

        for (String key : keys) {
            final Object value = source.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            }
        }
        editor.commit();
    }
}
