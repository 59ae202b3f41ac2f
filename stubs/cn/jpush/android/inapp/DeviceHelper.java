/*
 * Stand-in for the push SDK's check of the device and page state before an in-app message is
 * shown (which the tree lacks): the page in front is the one the activity tracker holds; the
 * screen is never locked nor the message blocked here.
 */
package cn.jpush.android.inapp;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.app.ActivityTracker;

public class DeviceHelper {
    public static String getCurrentPage() {
        return ActivityTracker.currentActivityName;
    }

    /** A message bound to no page may show on any page. */
    public static boolean isPageMatched(String page) {
        return TextUtils.isEmpty(page) || TextUtils.equals(page, getCurrentPage());
    }

    public static boolean shouldDismissFor(Context context, String extra) {
        return false;
    }

    public static boolean isAvailable(Context context) {
        return context != null;
    }

    public static long getLockWaitTime() {
        return 0L;
    }

    public static boolean isBlocked(Context context) {
        return false;
    }

    public static String getBlockReason() {
        return "";
    }

    public static void notifyAction(Context context, String action, PushMessage message, boolean sync) {
    }
}
