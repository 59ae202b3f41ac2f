/*
 * Stand-in for the push SDK core's settings store: the settings' values in the core's
 * SharedPreferences, each read back with its type (the setting's default when unset).
 */
package cn.jiguang.settings2;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    public static final String PREFS = "cn.jiguang.settings";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, Setting<T> setting) {
        SharedPreferences prefs = prefs(context);
        T def = setting.defaultValue;
        if (!prefs.contains(setting.key)) {
            return def;
        }
        Object value;
        if (def instanceof Integer) {
            value = prefs.getInt(setting.key, (Integer) def);
        } else if (def instanceof Long) {
            value = prefs.getLong(setting.key, (Long) def);
        } else if (def instanceof Boolean) {
            value = prefs.getBoolean(setting.key, (Boolean) def);
        } else {
            value = prefs.getString(setting.key, def == null ? null : String.valueOf(def));
        }
        return (T) value;
    }

    public static void set(Context context, Setting<?> setting) {
        save(context, new Setting[]{setting});
    }

    public static void save(Context context, Setting[] settings) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Setting<?> s : settings) {
            Object v = s.value;
            if (v instanceof Integer) {
                editor.putInt(s.key, (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(s.key, (Long) v);
            } else if (v instanceof Boolean) {
                editor.putBoolean(s.key, (Boolean) v);
            } else if (v == null) {
                editor.remove(s.key);
            } else {
                editor.putString(s.key, String.valueOf(v));
            }
        }
        editor.apply();
    }
}
