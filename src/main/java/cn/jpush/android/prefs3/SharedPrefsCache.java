package cn.jpush.android.prefs3;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.log2.Logger2;
import cn.jpush.android.schedule.IntervalConfig;

import app.base.common.text.StringDecoder2;

public class SharedPrefsCache {
    public static SharedPreferences prefs;

    public static String getStoredKey(Context context) {
        return getPrefs(context).getString(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static String concat(String key, String suffix) {
        return key + suffix;
    }

    public static boolean isExpired(Context context, String prefix) {
        long now = System.currentTimeMillis();
        long previous = getTimestamp(context, prefix);
        long interval = IntervalConfig.getInstance().getShortInterval(prefix);
        boolean expired = now - previous > interval;
        Logger2.info(StringDecoder2.decode(""),
                StringDecoder2.decode("") + prefix + StringDecoder2.decode("") + expired
                + StringDecoder2.decode("") + now
                + StringDecoder2.decode("") + previous
                + StringDecoder2.decode("") + interval);
        return expired;
    }

    public static SharedPreferences getPrefs(Context context) {
        if(prefs == null)
            prefs = context.getApplicationContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE);
        return prefs;
    }

    public static boolean isStale(Context context, String prefix) {
        long now = System.currentTimeMillis();
        long previous = getSecondTimestamp(context, prefix);
        long interval = IntervalConfig.getInstance().getLongInterval(prefix);
        boolean expired = now - previous > interval;
        Logger2.info(StringDecoder2.decode(""),
                StringDecoder2.decode("") + prefix + StringDecoder2.decode("") + expired
                + StringDecoder2.decode("") + now
                + StringDecoder2.decode("") + previous
                + StringDecoder2.decode("") + interval);
        return expired;
    }

    public static long getTimestamp(Context context, String prefix) {
        String timestampKey = concat(prefix, StringDecoder2.decode(""));
        return getPrefs(context).getLong(timestampKey, 0);
    }

    public static long getSecondTimestamp(Context context, String prefix) {
        String timestampKey = concat(prefix, StringDecoder2.decode(""));
        return getPrefs(context).getLong(timestampKey, 0);
    }

    public static void recordTime(Context context, String prefix) {
        Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + prefix + StringDecoder2.decode(""));
        String timestampKey = concat(prefix, StringDecoder2.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        getPrefs(context).edit().putLong(timestampKey, currentTimeMillis).apply();
    }

    public static void recordSecondTime(Context context, String prefix) {
        Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + prefix + StringDecoder2.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        String timestampKey = concat(prefix, StringDecoder2.decode(""));
        getPrefs(context).edit().putLong(timestampKey, currentTimeMillis).apply();
    }

    public static void setStoredKey(Context context, String storedKey) {
        getPrefs(context).edit().putString(StringDecoder2.decode(""), storedKey).apply();
    }

}
