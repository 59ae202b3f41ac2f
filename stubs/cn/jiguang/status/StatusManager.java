/*
 * Stand-in for the push SDK core's connection status: not connected (there is no server here)
 * from init on.
 */
package cn.jiguang.status;

import android.content.Context;

import cn.jpush.android.local.JPushConstants;

public class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        JPushConstants.setTcpConnected(false);
    }
}
