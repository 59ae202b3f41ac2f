/*
 * Stand-in for the push SDK's record of notification ids: the ids shown lately (the newest
 * MAX kept) and the ids that were cancelled before they arrived.
 */
package cn.jpush.android.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NotificationCache {
    public static final String PREFS = "cn.jpush.android.notified";
    public static final String SHOWN = "shown";
    public static final String CANCELLED = "cancelled";
    public static final int MAX = 50;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static List<String> ids(Context context, String key) {
        String joined = prefs(context).getString(key, "");
        List<String> list = new ArrayList<String>();
        if (!TextUtils.isEmpty(joined)) {
            list.addAll(Arrays.asList(joined.split(",")));
        }
        return list;
    }

    public static void store(Context context, String key, List<String> ids) {
        prefs(context).edit().putString(key, TextUtils.join(",", ids)).apply();
    }

    public static synchronized void recordShown(Context context, String msgId) {
        if (context == null || TextUtils.isEmpty(msgId)) {
            return;
        }
        List<String> shown = ids(context, SHOWN);
        shown.remove(msgId);
        shown.add(msgId);
        while (shown.size() > MAX) {
            shown.remove(0);
        }
        store(context, SHOWN, shown);
    }

    public static synchronized boolean isShown(Context context, String msgId) {
        return context != null && !TextUtils.isEmpty(msgId) && ids(context, SHOWN).contains(msgId);
    }

    public static synchronized void cancel(Context context, String msgId) {
        Set<String> cancelled = new LinkedHashSet<String>(ids(context, CANCELLED));
        cancelled.add(msgId);
        store(context, CANCELLED, new ArrayList<String>(cancelled));
    }

    /** True (and forgotten) when the message was cancelled before it arrived. */
    public static synchronized boolean removeCancelled(Context context, String msgId, String appId) {
        if (context == null || TextUtils.isEmpty(msgId)) {
            return false;
        }
        List<String> cancelled = ids(context, CANCELLED);
        if (!cancelled.remove(msgId)) {
            return false;
        }
        store(context, CANCELLED, cancelled);
        return true;
    }
}
