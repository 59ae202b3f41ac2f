package cn.jpush.android.prefs3;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.text.StringDecoder2;

public class RegistrationStore {

    public static String getRegId(Context context) {
        return getPrefs(context).getString(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static void setRegId(Context context, String regId) {
        getPrefs(context).edit().putString(StringDecoder2.decode(""), regId).apply();
    }

    public static String getAppKey(Context context) {
        return getPrefs(context).getString(StringDecoder2.decode(""), "");
    }

    public static void setAppKey(Context context, String appKey) {
        getPrefs(context).edit().putString(StringDecoder2.decode(""), appKey).apply();
    }

    public static String getDeviceId(Context context) {
        return getPrefs(context).getString(StringDecoder2.decode(""), "");
    }

    public static void setDeviceId(Context context, String deviceId) {
        getPrefs(context).edit().putString(StringDecoder2.decode(""), deviceId).apply();
    }
    
    public static SharedPreferences prefs;
    public static SharedPreferences getPrefs(Context context) {
        if(prefs == null)
            prefs = context.getApplicationContext().getSharedPreferences(StringDecoder2.decode(""), Context.MODE_PRIVATE);
        return prefs;
    }
}
