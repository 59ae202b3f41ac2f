/*
 * Stand-in for the push SDK core's background guard (Android 9 and later): it marks the core
 * as kept running for the app's context; there is no server connection here to keep alive.
 */
package cn.jiguang.guard;

import android.content.Context;

public class BackgroundGuard {
    private static final BackgroundGuard INSTANCE = new BackgroundGuard();
    public volatile Context context;

    public static BackgroundGuard getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        this.context = context.getApplicationContext();
    }
}
