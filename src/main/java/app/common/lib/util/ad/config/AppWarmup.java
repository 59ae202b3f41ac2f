package app.common.lib.util.ad.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's starts and keeps the warm-up period (in hours) after the first start.
 */
public final class AppWarmup {
    public static final AppWarmup INSTANCE = new AppWarmup();
    private static final String PREFS = "app_warmup";

    private long firstStart;
    private int hours;

    private AppWarmup() {
    }

    public final void init(Context context, int hours) {
        this.hours = hours;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long first = prefs.getLong("first_start", 0L);
        if (first == 0L) {
            first = System.currentTimeMillis();
            prefs.edit().putLong("first_start", first).apply();
        }
        firstStart = first;
        prefs.edit().putInt("starts", prefs.getInt("starts", 0) + 1).apply();
    }
}
