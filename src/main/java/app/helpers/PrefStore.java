/*
 * Reads and writes int and long values in one private SharedPreferences file, so all keys share
 * that file's namespace.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {
    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value);
        // apply() writes to disk asynchronously, but a getInt that follows still sees the new
        // value because the in-memory copy is updated at once.
        editor.apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Returns defValue when the key is absent. A key stored as another type throws
        // ClassCastException.
        return getPrefs(context).getInt(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("nox_pref", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getPrefs(context).getLong(key, defValue);
    }
}
