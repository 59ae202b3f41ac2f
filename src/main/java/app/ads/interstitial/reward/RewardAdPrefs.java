package app.ads.interstitial.reward;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.base.common.StringDecoder;
import app.ads.base.common.interstitial.config.CalendarUtils;

public class RewardAdPrefs {
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static String KEY_FIRST_TIME = StringDecoder.decode("");
    public static String KEY_LAST_DATE = StringDecoder.decode("");
    public static final String KEY_COUNT = StringDecoder.decode("");
    public static String KEY_COUNT_DATE = StringDecoder.decode("");
    public static String KEY_DAILY = StringDecoder.decode("");

    public static int MAX_COUNT = 100;

    static {
        // decoded values that are not kept
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static long getLong(Context context,  String key,  long defValue) {
        return context.getSharedPreferences(PREFS_NAME, 0).getLong(key, defValue);
    }

    public static int getInt(Context context,  String key) {
        return context.getSharedPreferences(PREFS_NAME, 0).getInt(key, 0);
    }
    public static long getTime(Context context,  String key) {
        return context.getSharedPreferences(PREFS_NAME, 0).getLong(key, 0L);
    }

    public static String getString(Context context,  String key) {
        return context.getSharedPreferences(PREFS_NAME, 0).getString(key, null);
    }

    public static long getFirstTime(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getLong(KEY_FIRST_TIME, 0L);
    }

    public static void setTime(Context context,  String key) {
        context.getSharedPreferences(PREFS_NAME, 0)
                .edit()
                .putLong(key, System.currentTimeMillis())
                .apply();
    }

    public static void setNowTime(Context context,  String key) {
        long now = System.currentTimeMillis();
        context.getSharedPreferences(PREFS_NAME, 0)
                .edit()
                .putLong(key, now)
                .apply();
    }

    public static void setFirstTime(Context context) {
        long now = System.currentTimeMillis();
        context.getSharedPreferences(PREFS_NAME, 0)
                .edit()
                .putLong(KEY_FIRST_TIME, now)
                .apply();
    }

    public static int getCount(Context context)
    {
        String prefsName = PREFS_NAME;
        String key = KEY_COUNT;
        int count = CommonSharedPrefs.getInt(prefsName, context, key, 0);
        if (count > MAX_COUNT) {
            count = MAX_COUNT;
        }
        return count >= 0 ? count : 0;
    }

    public static void addCount(Context context,  int delta) {
        int count = getCount(context) + delta;
        if (count < 0) {
            count = 0;
        }
        if (count > MAX_COUNT) {
            count = MAX_COUNT;
        }

        CommonSharedPrefs.putInt(PREFS_NAME, context, KEY_COUNT, count);
    }

    public static void recordDate(Context context,  String countKey,  String timeKey)
    {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        incrementDaily(context, countKey);
        sharedPreferences.edit().putLong(timeKey, currentTimeMillis).apply();
    }

    // stores the current time and the count for that day together in one string
    public static void incrementDaily(Context context,  String key) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        String string = sharedPreferences.getString(key, null);

        int i = 0;
        if (!TextUtils.isEmpty(string)) {
            String[] split = string.split(StringDecoder.decode(""));
            if (split.length == 2) {
                long j = 0;
                try {
                    j = Long.parseLong(split[0]);
                } catch (NumberFormatException e) {
                }
                if (CalendarUtils.isSameDay(currentTimeMillis, j)) {
                    i = Integer.parseInt(split[1]);
                }
            }
        }
        sharedPreferences.edit().putString(key, currentTimeMillis + StringDecoder.decode("") + (i + 1)).apply();
    }

    public static int getDailyCount(Context context,  String key) {
        String str = getString(context, key);
        if (!TextUtils.isEmpty(str)) {
            String[] split = str.split(StringDecoder.decode(""));
            if (split.length != 2) {
                return 0;
            }
            long lastTime = Long.parseLong(split[0]);
            if (!CalendarUtils.isSameDay(lastTime, System.currentTimeMillis())) {
                return 0;
            }
            try {
                return Integer.parseInt(split[1]);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
