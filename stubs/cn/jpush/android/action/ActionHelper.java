/*
 * Stand-in for the push SDK's action checks: whether push is stopped for the app, in which case
 * a message is not shown.
 */
package cn.jpush.android.action;

import android.content.Context;

import cn.jpush.android.cache.CacheChecker;

public class ActionHelper {
    public static boolean isStopped(Context context, String msgId, String source) {
        return context != null && CacheChecker.getPushStopState(context) == 1;
    }
}
