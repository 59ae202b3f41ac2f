package app.common.lib.util.state;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records each start: the first start time and the count of starts.
 */
public final class StartupHelper {
    private static final String PREFS = "startup_helper";

    private StartupHelper() {
    }

    public static void prepare(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong("first_start", 0L) == 0L) {
            editor.putLong("first_start", System.currentTimeMillis());
        }
        editor.putInt("start_count", prefs.getInt("start_count", 0) + 1).apply();
    }
}
