/*
 * Stand-in for the push SDK's record of notification ids, under the name the dispatch imports:
 * the SDK's own record is the tree's cn.jpush.android.bb.c_2 (the ids shown lately and those
 * cancelled before they arrived), to which each member hands on.
 */
package cn.jpush.android.device;

import android.content.Context;

import cn.jpush.android.bb.c_2;

public class NotificationCache {
    public static void recordShown(Context context, String msgId) {
        c_2.b(context, msgId);
    }

    public static boolean isShown(Context context, String msgId) {
        return c_2.a(context, msgId);
    }

    /** True when the message (or its mapping id) was cancelled before it arrived. */
    public static boolean removeCancelled(Context context, String msgId, String appId) {
        return c_2.a(context, msgId, appId);
    }
}
