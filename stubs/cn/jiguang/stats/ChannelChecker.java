/*
 * Stand-in for the push SDK core's channel check: the app's setup lets the core start (see
 * cn.jiguang.app.AppUtils.getErrorMessage).
 */
package cn.jiguang.stats;

import android.content.Context;

import cn.jiguang.app.AppUtils;

public class ChannelChecker {
    public static boolean check(Context context) {
        return AppUtils.getErrorMessage(context) == null;
    }
}
