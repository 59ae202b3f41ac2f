package com.filter.camera.common.pref;

import android.content.Context;

import app.sign.SharedPrefsUtils;

/**
 * Reads and writes a value in a named preferences file: (file name, context, key, value), as
 * SharedPrefsUtils does for strings and ints.
 */
public class CommonSharedPrefs extends SharedPrefsUtils {

    public static boolean getBoolean(String name, Context context, String key, boolean defValue) {
        return getPrefs(context, name).getBoolean(key, defValue);
    }

    public static void putBoolean(String name, Context context, String key, boolean value) {
        edit2(context, name).putBoolean(key, value).apply();
    }

    public static long getLong(String name, Context context, String key, long defValue) {
        return getPrefs(context, name).getLong(key, defValue);
    }

    public static void putLong(String name, Context context, String key, long value) {
        edit2(context, name).putLong(key, value).apply();
    }

    public static void putInt(String name, Context context, String key, int value) {
        edit2(context, name).putInt(key, value).apply();
    }
}
