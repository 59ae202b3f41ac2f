/*
 * Stand-in for the push SDK's core bridge of the same name: the app key that the messages are
 * checked against, and the SDK's log line writer (logcat; lines marked for the log file are
 * written to logcat too).
 */
package cn.jpush.android.event;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.helper.JCoreHelper;

public class EventHelper {
    public static String queryStringValue(Context context) {
        return JCoreHelper.getAppKey(context);
    }

    public static void reportError(String sdkTag, String tag, boolean print, int level, String message, Throwable throwable) {
        String line = String.valueOf(message);
        if (throwable != null) {
            line = line + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(level, tag == null ? String.valueOf(sdkTag) : tag, line);
    }
}
