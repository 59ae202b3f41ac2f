/*
 * Stand-in for the push SDK's bridge to its core: the app key, the core's executors (one
 * background thread each), and actions sent through the core to a plugin's action handler
 * (see JCoreManager).
 */
package cn.jpush.android.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.JConstants;

public class JCoreHelper {
    /** Manifest meta-data that holds the app key when init gave none (the key init gives may be empty). */
    public static final String META_APP_KEY = "JPUSH_APPKEY";

    public static final ExecutorService major = Executors.newSingleThreadExecutor();
    public static final ExecutorService normal = Executors.newSingleThreadExecutor();
    public static final ExecutorService future = Executors.newSingleThreadExecutor();

    public static String getAppKey(Context context) {
        if (JConstants.APP_KEY != null) {
            return JConstants.APP_KEY;
        }
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object key = info.metaData == null ? null : info.metaData.get(META_APP_KEY);
            return key == null ? null : String.valueOf(key);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void majorExecutor(Context context, String name, Runnable task) {
        run(major, name, task);
    }

    public static void normalExecutor(Context context, String name, Runnable task) {
        run(normal, name, task);
    }

    public static void futureExecutor(Context context, Runnable task) {
        run(future, "future", task);
    }

    private static void run(ExecutorService executor, final String name, final Runnable task) {
        if (task == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable e) {
                    Logger.ww("JCoreHelper", "task " + name + " failed", e);
                }
            }
        });
    }

    /** A request to the SDK's server goes to the core (recorded in JCoreManager.events; no server here). */
    public static void sendRequest(Context context, String sdkName, int cmd, int version, long rid, long timeout, byte[] body) {
        JCoreManager.onEvent(context, sdkName, cmd, null, null, version, rid, timeout, body);
    }

    public static int getJCoreSDKVersionInt() {
        return JConstants.SDK_VERSION_INT;
    }

    public static void runActionWithService(Context context, String sdkName, String action, Bundle extras) {
        JCoreManager.sendAction(context, sdkName, action, extras);
    }

    /** The core's check that its server banned the SDK (no server here: never banned). */
    public static boolean checkSdkBanned(Context context) {
        return false;
    }

    /** The user id the core's server gives at registration (no registration here: 0). */
    public static long getUid(Context context) {
        return 0L;
    }
}
