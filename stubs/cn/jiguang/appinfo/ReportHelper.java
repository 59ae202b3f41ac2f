/*
 * Stand-in for the push SDK core's app-info report: asks the core to report the app's info
 * (recorded in JCoreManager.events; there is no server here).
 */
package cn.jiguang.appinfo;

import android.content.Context;

import cn.jiguang.api.JCoreManager;

public class ReportHelper {
    public static final int CMD_APP_INFO = 14;

    public static void handle(Context context) {
        JCoreManager.onEvent(context, "", CMD_APP_INFO, null, null);
    }
}
