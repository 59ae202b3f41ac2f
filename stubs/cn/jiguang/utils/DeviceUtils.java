/*
 * Stand-in for the push SDK core's manifest checks: whether an activity, or any component or
 * permission, of a given name is declared; and the notice of a setup error.
 */
package cn.jiguang.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class DeviceUtils {
    public static boolean hasActivity(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            return context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), name), 0) != null;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasComponent(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context.getPackageName(), name);
        try {
            pm.getPermissionInfo(name, 0);
            return true;
        } catch (Throwable ignored) {
        }
        try {
            return pm.getServiceInfo(component, 0) != null;
        } catch (Throwable ignored) {
        }
        try {
            return pm.getReceiverInfo(component, 0) != null;
        } catch (Throwable ignored) {
        }
        try {
            return pm.getActivityInfo(component, 0) != null;
        } catch (Throwable ignored) {
        }
        return pm.resolveContentProvider(name, 0) != null;
    }

    public static void notifyError(Context context, String message, int code) {
        Log.e("JCore", "setup error " + code + ": " + message);
    }
}
