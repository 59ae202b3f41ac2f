/*
 * Stand-in for the push SDK core's entry: no plugin registers an action handler with it here, so
 * an action sent to it is logged and answered with null; it takes the core events that the plugins
 * send (recorded in {@link #events}; there is no server behind them here).
 */
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.internal.JConstants;

public class JCoreManager {
    public static final String TAG = "JCoreManager";
    public static final List<Object[]> events = new ArrayList<Object[]>();

    public static void init(Context context) {
        JConstants.getAppContext(context);
    }

    public static Object sendAction(Context context, String sdkName, String action, Bundle extras) {
        Log.d(TAG, "no action handler for " + sdkName + ", action " + action);
        return null;
    }

    public static Object onEvent(Context context, String sdkType, int cmd, String action, Bundle bundle, Object... args) {
        synchronized (JCoreManager.class) {
            events.add(new Object[]{sdkType, cmd, action, bundle, args});
        }
        Log.d(TAG, "event " + cmd + " of " + sdkType + " " + action);
        return null;
    }
}
