/*
 * Stand-in for the push SDK's short-named extra data of a heartbeat (the SDK's own class, which
 * can't be had): none here (empty).
 */
package cn.jpush.android.y;

import android.content.Context;

public class b {
    public static String b(Context context, int type, int flag) {
        return "";
    }
}
