/*
 * Stand-in for the push SDK core's app state: the notification-permission check is skipped in
 * a process other than the app's main one; the app key, channel and SDK version that the report
 * manager asks for, and its background thread; the network's type and whether it is Wi-Fi, read
 * from the connected network (cn.jpush.android.af.a); reports are not uploaded (no server).
 */
package cn.jiguang.report2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import cn.jiguang.internal.JConstants;
import cn.jiguang.storage.LocalStorage;
import cn.jiguang.task.TaskExecutor;
import cn.jiguang.util.DeviceUtils;

public class AppState {
    public static boolean shouldSkipNotificationCheck(Context context) {
        return context == null || !TextUtils.equals(DeviceUtils.getProcessName(context), context.getPackageName());
    }

    public static String getProcessName(Context context) {
        return DeviceUtils.getProcessName(context);
    }

    // The members below are those that the core's report manager (ReportManager) calls; the core
    // that would answer them is not here.
    public static long getUid(Context context) {
        return 0L;
    }

    public static String getNetworkType(Context context) {
        return cn.jpush.android.af.a.typeName(context);
    }

    public static String getCarrier(Context context) {
        return "";
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = cn.jpush.android.af.a.active(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getSdkVersion(Context context) {
        return String.valueOf(JConstants.SDK_VERSION_INT);
    }

    public static String getAppKey(Context context) {
        return JConstants.APP_KEY;
    }

    public static String getChannel(Context context) {
        return LocalStorage.getChannel(context);
    }

    public static String getDeviceId(Context context) {
        return "";
    }

    public static JSONObject getDeviceProperties(Context context) {
        return null;
    }

    public static Bundle getExtras(Context context) {
        return null;
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute("report", task);
    }

    /** Hands a report to the core for its servers; no server can be had, so it is dropped. */
    public static void upload(Context context, JSONObject report) {
    }
}
