/*
 * Stand-in for the push SDK's duplicate filter: a message whose id was shown already is
 * filtered out.
 */
package cn.jpush.android.message;

import android.content.Context;

import cn.jpush.android.bb.c_2;

public class FilterChecker {
    public static boolean isFiltered(Context context, String msgId) {
        return c_2.a(context, msgId);
    }
}
