/*
 * Stand-in for the push SDK's short-named keep-alive reporter (the SDK's own class, which can't
 * be had): it tells the SDK's server of a user tag, the heartbeat switch and an app's status.
 * There is no server here: each call does nothing.
 */
package cn.jpush.android.v;

import android.content.Context;

public class e {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    public void d(Context context) {
    }

    public void e(Context context) {
    }

    public void f(Context context) {
    }

    public void k(Context context) {
    }
}
