/*
 * Stand-in for the push SDK core's command dispatcher: an action for the core goes to the
 * plugin's action handler (JCoreManager).
 */
package cn.jiguang.command;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;

public class CommandDispatcher {
    public static Object handleAction(Context context, String action, Object data) {
        return JCoreManager.sendAction(context, "", action, data instanceof Bundle ? (Bundle) data : null);
    }
}
