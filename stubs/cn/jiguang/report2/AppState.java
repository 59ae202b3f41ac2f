/*
 * Stand-in for the push SDK core's app state: the notification-permission check is skipped in
 * a process other than the app's main one.
 */
package cn.jiguang.report2;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.util.DeviceUtils;

public class AppState {
    public static boolean shouldSkipNotificationCheck(Context context) {
        return context == null || !TextUtils.equals(DeviceUtils.getProcessName(context), context.getPackageName());
    }

    public static String getProcessName(Context context) {
        return DeviceUtils.getProcessName(context);
    }
}
