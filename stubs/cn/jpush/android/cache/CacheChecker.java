/*
 * Stand-in for the push SDK's state store (kept in the SDK's SharedPreferences): whether push is
 * stopped (1) or running (0), the send-count and message records of the notification rules,
 * the in-app pop-up's last show, and the switches that the SDK's server sets.
 */
package cn.jpush.android.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheChecker {
    public static final String PREFS = "cn.jpush.android.state";
    public static final String PUSH_STOP = "push_stop";
    public static final String SEND_COUNT = "send_count";
    public static final String MESSAGE_RECORD = "message_record";
    public static final String REQUEST_BLOCKED = "request_blocked";
    public static final String CACHED = "cached";
    public static final String SHOW_RECORD = "show_record";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getPushStopState(Context context) {
        return prefs(context).getInt(PUSH_STOP, 0);
    }

    /** True when push is stopped: the dispatch then shows nothing. */
    public static boolean isEnabled(Context context) {
        return getPushStopState(context) == 1;
    }

    public static boolean isRequestBlocked(Context context) {
        return prefs(context).getBoolean(REQUEST_BLOCKED, false);
    }

    /** True when the SDK's cached reports were flushed; clears the mark. */
    public static boolean isCached(Context context) {
        boolean cached = prefs(context).getBoolean(CACHED, false);
        if (cached) {
            prefs(context).edit().putBoolean(CACHED, false).apply();
        }
        return cached;
    }

    public static String getSendCountRecord(Context context) {
        return prefs(context).getString(SEND_COUNT, "");
    }

    public static void setSendCountRecord(Context context, String record) {
        prefs(context).edit().putString(SEND_COUNT, record).apply();
    }

    public static void setMessageRecord(Context context, String record) {
        prefs(context).edit().putString(MESSAGE_RECORD, record).apply();
    }

    /** The in-app pop-up's record of its last show and the interval before the next. */
    public static String getShowRecord(Context context) {
        return prefs(context).getString(SHOW_RECORD, "");
    }

    public static void setShowRecord(Context context, String record) {
        prefs(context).edit().putString(SHOW_RECORD, record).apply();
    }
}
