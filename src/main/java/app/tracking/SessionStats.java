package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.CoreSdk;

/** Counts the sessions of the home screen: begin records one more and when it began. */
public final class SessionStats {
    public static final String PREFS = "session_stats";
    public static final String KEY_COUNT = "count";
    public static final String KEY_LAST_BEGIN = "last_begin";

    private SessionStats() {
    }

    public static void begin() {
        Context context = CoreSdk.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit()
                .putInt(KEY_COUNT, prefs.getInt(KEY_COUNT, 0) + 1)
                .putLong(KEY_LAST_BEGIN, System.currentTimeMillis())
                .apply();
    }
}
