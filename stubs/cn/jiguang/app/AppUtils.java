/*
 * Stand-in for the push SDK core's start-up check message: why the app's setup keeps the core
 * from starting (null when nothing is wrong).
 */
package cn.jiguang.app;

import android.content.Context;

import cn.jiguang.appinfo.AppInfoUtils;

public class AppUtils {
    public static String getErrorMessage(Context context) {
        if (!AppInfoUtils.checkAppKey(context)) {
            return "app key missing or invalid";
        }
        if (!AppInfoUtils.checkComponents(context)) {
            return "push components missing from the manifest";
        }
        return null;
    }
}
