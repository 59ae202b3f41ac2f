/*
 * Stand-in for the push SDK's preferences: the keys' values in the SDK's SharedPreferences,
 * each read back with its type (the key's default when unset).
 */
package cn.jpush.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class Sp {
    public static final String PREFS = "cn.jpush.android.sp";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, Key<T> key) {
        SharedPreferences prefs = prefs(context);
        T def = key.defaultValue;
        if (!prefs.contains(key.name)) {
            return def;
        }
        Object value;
        if (def instanceof Integer) {
            value = prefs.getInt(key.name, (Integer) def);
        } else if (def instanceof Long) {
            value = prefs.getLong(key.name, (Long) def);
        } else if (def instanceof Boolean) {
            value = prefs.getBoolean(key.name, (Boolean) def);
        } else {
            value = prefs.getString(key.name, (String) def);
        }
        return (T) value;
    }

    public static void set(Context context, Key<?> key) {
        SharedPreferences.Editor editor = prefs(context).edit();
        Object v = key.value;
        if (v instanceof Integer) {
            editor.putInt(key.name, (Integer) v);
        } else if (v instanceof Long) {
            editor.putLong(key.name, (Long) v);
        } else if (v instanceof Boolean) {
            editor.putBoolean(key.name, (Boolean) v);
        } else if (v == null) {
            editor.remove(key.name);
        } else {
            editor.putString(key.name, String.valueOf(v));
        }
        editor.apply();
    }
}
