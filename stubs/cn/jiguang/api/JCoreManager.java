/*
 * Stand-in for the push SDK core's entry: it keeps the plugins' action handlers by SDK name,
 * hands actions to them, and takes the core events that the plugins send (recorded in
 * {@link #events}; there is no server behind them here).
 */
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jiguang.internal.JConstants;
import cn.jpush.android.local.JPushAction;

public class JCoreManager {
    public static final String TAG = "JCoreManager";
    public static final Map<String, JPushAction> actions = new LinkedHashMap<String, JPushAction>();
    public static final List<Object[]> events = new ArrayList<Object[]>();

    public static void init(Context context) {
        JConstants.getAppContext(context);
    }

    public static Object sendAction(Context context, String sdkName, String action, Bundle extras) {
        JPushAction handler;
        synchronized (JCoreManager.class) {
            handler = actions.get(sdkName == null ? "" : sdkName);
        }
        if (handler == null) {
            Log.d(TAG, "no action handler for " + sdkName + ", action " + action);
            return null;
        }
        return handler.handleAction(context, action, extras);
    }

    public static Object onEvent(Context context, String sdkType, int cmd, String action, Bundle bundle, Object... args) {
        synchronized (JCoreManager.class) {
            events.add(new Object[]{sdkType, cmd, action, bundle, args});
        }
        Log.d(TAG, "event " + cmd + " of " + sdkType + " " + action);
        return null;
    }
}
