/*
 * Stand-in for the push SDK's short-named connection state helper (the SDK's own class, which
 * can't be had): no state known here (0).
 */
package cn.jpush.android.at;

import android.content.Context;

public class a {
    public static byte d(Context context) {
        return 0;
    }
}
