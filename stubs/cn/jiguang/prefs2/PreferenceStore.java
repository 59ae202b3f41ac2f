/*
 * Stand-in for the push SDK core's small preference store: values kept by slot index, the
 * times things were last fetched (stale after a day), and the report types that the server
 * turned off (none here).
 */
package cn.jiguang.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static final String PREFS = "cn.jiguang.prefs";
    public static final long EXPIRE_MS = 24L * 60 * 60 * 1000;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getLongByIndex(Context context, int index) {
        return prefs(context).getLong("long_" + index, 0L);
    }

    public static void saveLongByIndex(Context context, int index, long value) {
        prefs(context).edit().putLong("long_" + index, value).apply();
    }

    public static String getStringByIndex(Context context, int index) {
        return prefs(context).getString("string_" + index, null);
    }

    public static void saveStringByIndex(Context context, int index, String value) {
        prefs(context).edit().putString("string_" + index, value).apply();
    }

    public static void recordTimestamp(Context context, String key) {
        prefs(context).edit().putLong("time_" + key, System.currentTimeMillis()).apply();
    }

    public static boolean isExpiredByConfig(Context context, String key) {
        return System.currentTimeMillis() - prefs(context).getLong("time_" + key, 0L) >= EXPIRE_MS;
    }

    public static boolean isEnabledForType(int type) {
        return false;
    }
}
