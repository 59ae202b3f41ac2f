/*
 * Stand-in for the push SDK's duplicate filter: a message whose id was shown already is
 * filtered out.
 */
package cn.jpush.android.message;

import android.content.Context;

import cn.jpush.android.device.NotificationCache;

public class FilterChecker {
    public static boolean isFiltered(Context context, String msgId) {
        return NotificationCache.isShown(context, msgId);
    }
}
