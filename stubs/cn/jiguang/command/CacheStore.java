/*
 * Stand-in for the push SDK core's store of cached server answers (the SDK's own class, which
 * can't be had): the texts are kept in the app's preferences under their keys.
 */
package cn.jiguang.command;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheStore {
    public static final String PREFS = "cn.jiguang.cache";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static String load(Context context, String key) {
        return get(context, key);
    }

    public static void save(Context context, String key, String value) {
        put(context, key, value);
    }
}
