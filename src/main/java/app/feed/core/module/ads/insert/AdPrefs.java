package app.feed.core.module.ads.insert;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.StringDecoder;

public class AdPrefs {
    public static final String PREFS_NAME;
    public static String keyPrefix;

    static {
        StringDecoder.decode("");
        PREFS_NAME = StringDecoder.decode("");
        keyPrefix = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static int getCount(Context context, int placementId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(keyPrefix + placementId, 0);
    }

    public static void increment(Context context, int placementId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = keyPrefix + placementId;
        int current = prefs.getInt(key, 0);
        prefs.edit().putInt(key, current + 1).apply();
    }

}
