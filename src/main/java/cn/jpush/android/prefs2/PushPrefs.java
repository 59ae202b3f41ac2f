package cn.jpush.android.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.StringDecoder;

public class PushPrefs {

    public static SharedPreferences prefs;

    public static long getReportTime(Context context){
        return getPrefs(context).getLong(StringDecoder.decode(""), 0);
    }

    public static void setReportTime(Context context, long currentTime){
        getPrefs(context).edit().putLong(StringDecoder.decode(""), currentTime).commit();
    }

    public static long getRetryInterval(Context context){
        return getPrefs(context).getLong(StringDecoder.decode(""), 5);
    }

    public static void setRetryInterval(Context context, long currentTime){
        getPrefs(context).edit().putLong(StringDecoder.decode(""), currentTime).commit();
    }


    public static SharedPreferences getPrefs(Context context) {
        if(prefs==null) {
            prefs = context.getApplicationContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        }
        return  prefs;
    }
}
