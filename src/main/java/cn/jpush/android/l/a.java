package cn.jpush.android.l;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class a {
    public static JSONObject a(Context context, String value) {
        Object result = JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 42, null, null, value);
        if (!(result instanceof JSONObject)) {
            return null;
        }
        return (JSONObject) result;
    }

    public static JSONObject a(Context context, JSONObject json, String value) {
        Object result = JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 26, "", null, json, value);
        if (!(result instanceof JSONObject)) {
            return null;
        }
        return (JSONObject) result;
    }

    public static void a(Context context) {
        JCoreManager.onEvent(context, StringDecoder.decode(""), 29, null, null, Integer.valueOf(3));
        return;
    }

    public static void a(Context context, int firstInt, int secondInt, long firstLong, long secondLong, byte[] payload) {
        a.a(context, cn.jpush.android.m.a.a(), firstInt, secondInt, firstLong, secondLong, payload, true);
        return;
    }

    public static void a(Context context, Object value) {
        JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 39, null, null, value);
        return;
    }

    public static void a(Context context, Runnable runnable) {
        JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 78, null, null, runnable);
        return;
    }

    public static void a(Context context, String sdkType, int firstInt, int secondInt, long firstLong, long secondLong, byte[] payload, boolean primary) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), firstInt);
        bundle.putInt(StringDecoder.decode(""), secondInt);
        bundle.putLong(StringDecoder.decode(""), firstLong);
        bundle.putLong(StringDecoder.decode(""), secondLong);
        bundle.putByteArray(StringDecoder.decode(""), payload);
        // The flag selects between event 17 and event 16.
        JCoreManager.onEvent(context, sdkType, primary ? 17 : 16, null, bundle);
        return;
    }

    public static void a(Context context, String action, Bundle bundle) {
        JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 3, action, bundle);
        return;
    }

    public static void a(Context context, String action, Runnable runnable) {
        JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 11, action, null, runnable);
        return;
    }

    public static void a(Context context, Thread thread, Throwable error) {
        JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 93, null, null, thread, error);
        return;
    }

    public static void a(String sdkType, String action, boolean flag, int value, String text, Throwable error) {
        try {
            JCoreManager.onEvent(null, sdkType, 18, action, null, Integer.valueOf(value), Boolean.valueOf(flag), text, error);
        } catch (Throwable ignored) {
        }
        return;
    }

    public static boolean a(Context context, String value, JSONObject json) {
        boolean accepted = false;
        Object result = JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 41, null, null, value, json);
        if ((result instanceof Boolean)) {
            accepted = ((Boolean) result).booleanValue();
        }
        return accepted;
    }

    public static long b(Context context) {
        Object result = JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 20, null, null, null);
        return (!(result instanceof Long)) ? 0 : ((Long) result).longValue();
    }

    public static void b(Context context, Runnable runnable) {
        a.c(context, StringDecoder.decode(""), runnable);
        return;
    }

    // From version value 238 on the runnable is passed directly; below it goes through event 11.
    public static void b(Context context, String action, Runnable runnable) {
        if (cn.jpush.android.u.a.a >= 238) {
            JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 75, null, null, runnable);
        } else {
            a.a(context, action, runnable);
        }
        return;
    }

    public static String c(Context context) {
        String text;
        Object result = JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 7, null, null, null);
        if ((result instanceof String)) {
            text = ((String) result);
        } else {
            text = "";
        }
        return text;
    }

    public static void c(Context context, String action, Runnable runnable) {
        if (cn.jpush.android.u.a.a >= 238) {
            JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 76, null, null, runnable);
        } else {
            a.a(context, action, runnable);
        }
        return;
    }

    public static String d(Context context) {
        String text;
        Object result = JCoreManager.onEvent(context, null, 6, null, null, null);
        if ((result instanceof String)) {
            text = ((String) result);
        } else {
            text = "";
        }
        return text;
    }

    public static void d(Context context, String action, Runnable runnable) {
        if (cn.jpush.android.u.a.a >= 238) {
            JCoreManager.onEvent(context, cn.jpush.android.m.a.a(), 77, null, null, runnable);
        } else {
            a.a(context, action, runnable);
        }
        return;
    }

    public static String e(Context context) {
        String text;
        try {
            Object result = JCoreManager.onEvent(context, null, 92, null, null, null);
            if ((result instanceof String)) {
                text = ((String) result);
                return text;
            }
        } catch (Throwable ignored) {
        }
        text = "";
        return text;
    }

    public static Boolean f(Context context) {
        Boolean flag;
        Object result = JCoreManager.onEvent(context, StringDecoder.decode(""), 82, null, null);
        if (!(result instanceof Boolean)) {
            flag = Boolean.FALSE;
        } else {
            flag = ((Boolean) result);
        }
        return flag;
    }

    public static Object g(Context context) {
        Object result = JCoreManager.onEvent(context, StringDecoder.decode(""), 91, null, null);
        return ((result instanceof Bundle)) ? result : null;
    }
}
