/*
 * Stand-in for the push SDK's short-named device identifier holder (the SDK's own class, which
 * can't be had): no identifier is known here.
 */
package cn.jpush.android.v;

import android.content.Context;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public String c(Context context) {
        return "";
    }
}
