/*
 * Stand-in for the push SDK core's process helpers: the name of this process, the process a
 * component of the manifest runs in, whether a receiver is declared, and the reset of the
 * device's registration state when the app key changes.
 */
package cn.jiguang.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import cn.jiguang.settings2.ConfigStore;

public class DeviceUtils {
    public static String getProcessName(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        } catch (Throwable ignored) {
        }
        return context.getPackageName();
    }

    public static String getProcessName(Context context, Class<?> component) {
        ComponentInfo info = componentInfo(context, component);
        return info == null ? null : info.processName;
    }

    public static boolean hasReceiver(Context context, Class<?> receiver) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, receiver), 0) != null;
        } catch (Throwable e) {
            return false;
        }
    }

    private static ComponentInfo componentInfo(Context context, Class<?> component) {
        PackageManager pm = context.getPackageManager();
        ComponentName name = new ComponentName(context, component);
        try {
            return pm.getServiceInfo(name, 0);
        } catch (Throwable ignored) {
        }
        try {
            return pm.getActivityInfo(name, 0);
        } catch (Throwable ignored) {
        }
        try {
            return pm.getReceiverInfo(name, 0);
        } catch (Throwable ignored) {
        }
        return null;
    }

    /** Forgets what the core kept of the device's registration. */
    public static void reset(Context context) {
        ConfigStore.prefs(context).edit().clear().apply();
    }
}
