/*
 * Stand-in for the push SDK's short-named holder of its sdk type (the SDK's own class, which
 * can't be had): the name the push SDK gives the core with each event.
 */
package cn.jpush.android.m;

import cn.jpush.android.local.JPushConstants;

public class a {
    public static String a() {
        return JPushConstants.SDK_NAME;
    }
}
