package cn.jiguang.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.base.common.text.StringDecoder2;

/**
 * 应用PreferenceManager : A help class to manage app shared preference.
 */
public class PrefsHelper {

	public static SharedPreferences prefs = null;

    public static String prefsName = StringDecoder2.decode("");

    /**
     * Return the preference value of the given preference key
     */
    public static int getIntPref(Context mContext, int defaultValue) {
        return getInt2(mContext, StringDecoder2.decode(""), defaultValue);
    }

    /**
     * Return the preference value of the given preference key
     */
    public static int getInt2(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    /**
     * Return the preference value of the given preference key
     */
    public static long getLongPref(Context context) {
        return getLong2(context, StringDecoder2.decode(""), 0);
    }

    /**
     * Return the preference value of the given preference key
     */
    public static long getLong2(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    /**
     * Return the preference value of the given preference key
     */
    public static String getString2(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * write the value with the given key to preference.
     */
    public static void setLongPref(Context context, long longValue) {
        setLong(context, StringDecoder2.decode(""), longValue);
    }

    /**
     * write the value with the given key to preference.
     */
    public static void setStringPref(Context context, String value) {

        setString(context, StringDecoder2.decode(""), value);
    }

    /**
     * write the value with the given key to preference.
     */
    public static void setBooleanPref(Context context, boolean booleanValue) {
        setBoolean(context, StringDecoder2.decode(""), booleanValue);
    }

    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    /**
     * return long Value
     */
    public static long getLongValue(Context mContext) {
        return getLong2(mContext, StringDecoder2.decode(""), 0);
    }

    public static void setIntPref(Context context, int intValue) {
        setInt(context, StringDecoder2.decode(""), intValue);
    }

    /**
     * write the long value to preference
     */
    public static void setLongValue(Context context, long longValue) {

        setLong(context, StringDecoder2.decode(""), longValue);
    }

    /**
     * write the value with the given key to preference.
     */
    public static void setStringValue(Context context, String stringValue) {

        setString(context, StringDecoder2.decode(""), stringValue);
    }

	/**
     * write the value with the given key to preference.
	 */
    public static void setInt(Context context, String key, int intValue) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        SharedPreferences.Editor e = editor.putInt(key, intValue);
        // apply() exists from API 9; commit() is called in every case
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            e.apply();

        editor.commit();
    }

	/**
     * write the long value to preference
	 */
    public static void setLong(Context context, String key, long longValue) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        SharedPreferences.Editor e = editor.putLong(key, longValue);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            e.apply();

        editor.commit();
    }

	/**
     * write the value with the given key to preference.
	 */
    public static void setString(Context context, String key, String stringValue) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        SharedPreferences.Editor e = editor.putString(key, stringValue);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            e.apply();

        editor.commit();
    }

    public static void setBoolean(Context context, String key, boolean booleanValue) {

        SharedPreferences.Editor editor = getPrefs(context).edit();

        SharedPreferences.Editor e = editor.putBoolean(key, booleanValue);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            e.apply();

        editor.commit();
    }

    public static void setBooleanValue(Context context, boolean booleanValue) {
        setBoolean(context, StringDecoder2.decode(""), booleanValue);
    }

    public static String getStringPref(Context mContext) {
        return getString2(mContext, StringDecoder2.decode(""), null);
    }

    public static void setLongAlt(Context mContext, long value) {
        setLong(mContext, StringDecoder2.decode(""), value);
    }

    @Deprecated
    public static void setStringAlt(Context mContext, String strValue) {
        setString(mContext, StringDecoder2.decode(""), strValue);
    }

    public static String getStringAlt(Context mContext) {
        return getString2(mContext, StringDecoder2.decode(""), null);
    }

    public static void setLongAlt2(Context mContext, long value) {
        setLong(mContext, StringDecoder2.decode(""), value);
    }

    @Deprecated
    public static void setStringAlt2(Context mContext, String content) {
        setString(mContext, StringDecoder2.decode(""), content);
    }

    @Deprecated
    public static String getStringAlt2(Context mContext) {
        return getString2(mContext, StringDecoder2.decode(""), null);
    }

    public static void setStringAlt3(Context mContext, String channel) {
        setString(mContext, StringDecoder2.decode(""), channel);
    }

    @Deprecated
    public static String getStringAlt3(Context mContext) {
        return getString2(mContext, StringDecoder2.decode(""), null);
    }

    public static void setStringAlt4(Context mContext, String alias) {
        setString(mContext, StringDecoder2.decode(""), alias);
    }

    public static String getStringAlt4(Context mContext) {
        return getString2(mContext, StringDecoder2.decode(""), null);
    }

    public static void setStringAlt5(Context mContext, String userid) {
        setString(mContext, StringDecoder2.decode(""), userid);
    }

    public static long getLongAlt(Context mContext) {
        return getLong2(mContext, StringDecoder2.decode(""), 0);
    }

    public static void recordCurrentTime(Context mContext) {
        setLong(mContext, StringDecoder2.decode(""), System.currentTimeMillis());
    }

	/**
     * 默认为true
     */
    public static boolean getBooleanTrue(Context mContext) {
        return getBoolean2(mContext, StringDecoder2.decode(""), true);
    }

    public static String getStringAlt5(Context mContext) {
        return getString2(mContext, StringDecoder2.decode(""), null);
    }

    public static String getStringAlt6(Context mContext) {
        return getString2(mContext, StringDecoder2.decode(""), null);
    }

    public static boolean getBooleanFalse(Context mContext) {
        return getBoolean2(mContext, StringDecoder2.decode(""), false);
    }

    public static long getLongAlt2(Context mContext) {
        return getLong2(mContext, StringDecoder2.decode(""), 0);
    }

    public static long getLongAlt3(Context mContext) {
        return getLong2(mContext, StringDecoder2.decode(""), 0);
    }

    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName,
                    Context.MODE_PRIVATE);
        }

		return prefs;
	}
}
