package app.base.common.core.advert.frequency;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * How often an ad position was shown: a count under "key + COUNT_SUFFIX" and the last time under
 * "key + TIME_SUFFIX", kept in preferences.
 */
public final class AdFrequency {
    public static final String PREFS = "ad_frequency";
    public static final String COUNT_SUFFIX = "_count";
    public static final String TIME_SUFFIX = "_time";

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static final int getShowCount(Context context, String countKey) {
        return prefs(context).getInt(countKey, 0);
    }

    public static final long getLastShownTime(Context context, String timeKey) {
        return prefs(context).getLong(timeKey, 0L);
    }

    /** Stores now as the last time shown and counts one more showing. */
    public static final void markShown(Context context, String timeKey) {
        String countKey = timeKey.endsWith(TIME_SUFFIX)
                ? timeKey.substring(0, timeKey.length() - TIME_SUFFIX.length()) + COUNT_SUFFIX
                : timeKey + COUNT_SUFFIX;
        SharedPreferences p = prefs(context);
        p.edit().putLong(timeKey, System.currentTimeMillis())
                .putInt(countKey, p.getInt(countKey, 0) + 1)
                .apply();
    }
}
