/*
 * Stand-in for the push SDK's core bridge of the same name: the app key that the messages are
 * checked against, the SDK's log line writer (logcat; lines marked for the log file go to
 * logcat too), the core's key-value store of JSON objects (the SDK's preferences), its
 * background executor, and the actions and reports sent through the core (the reports land in
 * ReportHelper.sent: there is no server here).
 */
package cn.jpush.android.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

import cn.jpush.android.helper.JCoreHelper;

public class EventHelper {
    public static final String PREFS = "cn.jpush.android.core";

    public static String queryStringValue(Context context) {
        return JCoreHelper.getAppKey(context);
    }

    public static void reportError(String sdkTag, String tag, boolean print, int level, String message, Throwable throwable) {
        String line = String.valueOf(message);
        if (throwable != null) {
            line = line + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(level, tag == null ? String.valueOf(sdkTag) : tag, line);
    }

    public static void reportThreadCrash(Context context, Thread thread, Throwable throwable) {
        Log.e("EventHelper", "crash in " + (thread == null ? "?" : thread.getName()), throwable);
    }

    /** The core's configuration bundle; the core has none here (no server sent one). */
    public static Object queryBundle(Context context) {
        return null;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static JSONObject queryJsonObject(Context context, String key) {
        try {
            String json = prefs(context).getString(key, null);
            return json == null ? null : new JSONObject(json);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isJsonAccepted(Context context, String key, JSONObject json) {
        if (context == null || key == null || json == null) {
            return false;
        }
        return prefs(context).edit().putString(key, json.toString()).commit();
    }

    public static void postRunnable(Context context, Runnable task) {
        JCoreHelper.normalExecutor(context, "post", task);
    }

    public static void postSafe(Context context, Runnable task) {
        JCoreHelper.normalExecutor(context, "safe", task);
    }

    public static void postCompat(Context context, String name, Runnable task) {
        JCoreHelper.normalExecutor(context, name, task);
    }

    public static void postCompatCode77(Context context, String name, Runnable task) {
        JCoreHelper.normalExecutor(context, name, task);
    }

    public static void sendBundle(Context context, String action, Bundle bundle) {
        JCoreHelper.runActionWithService(context, "", action, bundle);
    }

    /** A request of the SDK to its server through the core (no server here: nothing is sent, no answer comes). */
    public static void sendStats(Context context, int command, int version, long requestId, long timeout, byte[] body) {
    }

    /** Adds the fields that each report to the core carries. */
    public static void requestJsonObject(Context context, JSONObject report, String type) {
        try {
            report.put("type", type);
            report.put("app_key", JCoreHelper.getAppKey(context));
            report.put("time", System.currentTimeMillis());
        } catch (Throwable ignored) {
        }
    }

    public static void postObject(Context context, JSONObject report) {
        ReportHelper.sent.add(report);
    }
}
