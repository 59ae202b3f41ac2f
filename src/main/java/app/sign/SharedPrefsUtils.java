package app.sign;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

    public static String prefName;
    public static String defaultKey;

    public static String getString(String str_key, Context context, String prefName, String value)
    {
        return getPrefs(context, str_key).getString(prefName, value);
    }

    public static void putString(String str_key, Context context, String prefName, String value)
    {
        edit2(context, str_key).putString(prefName, value).apply();
    }

    public static SharedPreferences getPrefs(Context context, String str) {
        return context.getSharedPreferences(str, Context.MODE_PRIVATE);
    }

    public static int getInt(String str_key, Context context, String prefName, int i_default) {
        return getPrefs(context, str_key).getInt(prefName, i_default);
    }

    public static SharedPreferences.Editor edit2(Context context, String str_key) {
        return getPrefs(context, str_key).edit();
    }
}
