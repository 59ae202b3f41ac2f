/*
 * Stand-in for the push SDK's action checks: the record of the last message content shown
 * (kept by the notification rules through CacheChecker.setMessageRecord).
 */
package cn.jpush.android.inapp;

import android.content.Context;

import cn.jpush.android.cache.CacheChecker;

public class ActionChecker {
    public static String getLastContentRecord(Context context) {
        return CacheChecker.prefs(context).getString(CacheChecker.MESSAGE_RECORD, "");
    }
}
