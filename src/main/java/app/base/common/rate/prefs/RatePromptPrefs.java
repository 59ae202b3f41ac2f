package app.base.common.rate.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.StringDecoder;

public class RatePromptPrefs {

    public static final String PREFS_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String KEY_STATE = StringDecoder.decode("");
    public static final String KEY_LAST_TIME = StringDecoder.decode("");
    public static final String KEY_COUNT = StringDecoder.decode("");
    public static final String KEY_INDEX = StringDecoder.decode("");
    public static final String KEY_RATED = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static boolean isSupported(Context context) {
        return true;
    }

    public static int getState(Context context) {
        return getInt(context, KEY_STATE, 0);
    }

    public static long getLastTime(Context context) {
        return getLong(context, KEY_LAST_TIME, 0L);
    }

    public static int getCount(Context context) {
        return getInt(context, KEY_COUNT, 0);
    }

    public static int getIndex(Context context) {
        return getInt(context, KEY_INDEX, 0);
    }

    public static boolean isRated(Context context) {
        return getBoolean(context, KEY_RATED, false);
    }

    public static void setState(Context context, int state) {
        setInt(context, KEY_STATE, state);
    }

    public static void setDismissed(Context context, boolean d) {
        setBoolean(context, KEY_DISMISSED, d);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences p = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        p.edit().putInt(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences p = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        p.edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context ctx, String key, int def) {
        SharedPreferences p = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return p.getInt(key, def);
    }

    public static long getLong(Context ctx, String key, long def) {
        SharedPreferences p = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return p.getLong(key, def);
    }

    public static boolean getBoolean(Context ctx, String key, boolean def) {
        SharedPreferences p = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return p.getBoolean(key, def);
    }

    public static final String KEY_DISMISSED = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
