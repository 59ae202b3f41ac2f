/*
 * Stand-in for the push SDK's action checks: the record of the last message content shown
 * (kept by the notification rules through CacheChecker.setMessageRecord); the in-app pull's
 * checks (no block known, no page recorded) and its schedule (nothing to re-arm here).
 */
package cn.jpush.android.inapp;

import android.content.Context;

import cn.jpush.android.cache.CacheChecker;

public class ActionChecker {
    public static String getLastContentRecord(Context context) {
        return CacheChecker.prefs(context).getString(CacheChecker.MESSAGE_RECORD, "");
    }

    private static final ActionChecker instance = new ActionChecker();

    public static ActionChecker getInstance() {
        return instance;
    }

    public static boolean isBlocked(Context context) {
        return false;
    }

    public static String getAction() {
        return "";
    }

    public void reschedule(Context context, Object trigger, boolean force) {
    }
}
