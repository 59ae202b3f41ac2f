package data.prefs;

import android.content.Context;

import app.device.CoreSdk;

/**
 * Small key-value texts of the app (the last push token, ...) in the app's preferences.
 */
public class Store {
    public static final String PREFS = "store";

    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setValue(String key, String value) {
        Context context = CoreSdk.getContext();
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
