package app.ads.mediation.core.interstitial.frequency;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The show records of the ad positions, kept in the app's preferences: how often a position was
 * loaded and shown today (a count key holds a day's count), when it was last shown, and when any
 * ad was last shown. The interstitial adapter and the full-screen ad controller read their show
 * limits and intervals against these.
 */
public final class AdFrequencyStore {

    public static final String STORE = "ad_frequency";
    /** Suffix of a position's load count. */
    public static final String prefKey = "_load";
    /** Suffix of a position's show count. */
    public static final String prefixKey = "_show";
    /** Suffix of a position's last show time. */
    public static final String suffixKey = "_time";
    public static final String LAST_SHOWN = "last_shown";

    private AdFrequencyStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    private static String today(String key) {
        return key + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Today's count of the key. */
    public static int getCount(Context context, String key) {
        return prefs(context).getInt(today(key), 0);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    /** Counts a load. */
    public static void recordLoad(Context context, String key) {
        prefs(context).edit().putInt(today(key), getCount(context, key) + 1).apply();
    }

    /** Counts a show under the count key and stamps its time under the time key. */
    public static void recordEvent(Context context, String countKey, String timeKey) {
        prefs(context).edit().putInt(today(countKey), getCount(context, countKey) + 1)
                .putLong(timeKey, System.currentTimeMillis()).apply();
    }

    /** When any ad was last shown. */
    public static long getLastShown(Context context) {
        return prefs(context).getLong(LAST_SHOWN, 0L);
    }

    /** Stamps now as the time any ad was last shown. */
    public static void touch(Context context) {
        prefs(context).edit().putLong(LAST_SHOWN, System.currentTimeMillis()).apply();
    }
}
