/*
 * Stand-in for the push SDK's short-named device state helper (the SDK's own class, which can't
 * be had): the state values that a heartbeat carries (none known here: 0).
 */
package cn.jpush.android.device;

import android.content.Context;

public class h {
    public static int a(Context context) {
        return 0;
    }

    public static byte b(Context context) {
        return 0;
    }
}
