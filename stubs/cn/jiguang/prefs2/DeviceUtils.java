/*
 * Stand-in for the push SDK core's device helpers: the app key and app id, the registration
 * id and the ids the core keeps, system properties, permission checks, the core's background
 * executor, and the pass-through of the core's hidden names (it decodes nothing).
 */
package cn.jiguang.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.android.helper.JCoreHelper;

public class DeviceUtils {
    public static final String PREFS = "cn.jiguang.device";
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getAppKey(Context context) {
        return JCoreHelper.getAppKey(context);
    }

    /** The app's id at the push server; 0 while the device is not registered (no server here). */
    public static long getAppId(Context context) {
        return prefs(context).getLong("app_id", 0L);
    }

    public static String getRegId(Context context) {
        return prefs(context).getString("reg_id", "");
    }

    public static String getCachedId(Context context, String key) {
        return prefs(context).getString("id_" + key, "");
    }

    public static void saveGwId(Context context, String gwId) {
        prefs(context).edit().putString("gw_id", gwId).apply();
    }

    /** True while the app may not use the core (no registration). */
    public static boolean isRestricted(Context context) {
        return getAppId(context) == 0L;
    }

    public static boolean shouldUseCore() {
        return true;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** A system property of the given name ("" when unset). */
    public static String getSystemProp(String name) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, name, "");
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /** The core's extra device info of a slot; the core keeps none here. */
    public static String getPanInfo(int slot) {
        return "";
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            return false;
        }
    }

    public static String resolveName(String name) {
        return name;
    }

    public static String resolveString(String text) {
        return text;
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void submit(Runnable task) {
        executor.execute(task);
    }

    public static void runAsync(Runnable task) {
        executor.execute(task);
    }
}
