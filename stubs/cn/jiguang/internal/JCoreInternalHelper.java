/*
 * Stand-in for the push SDK core's internal event entry: hands the event to the core
 * (JCoreManager).
 */
package cn.jiguang.internal;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;

public class JCoreInternalHelper {
    private static final JCoreInternalHelper INSTANCE = new JCoreInternalHelper();

    public static JCoreInternalHelper getInstance() {
        return INSTANCE;
    }

    public Object onEvent(Context context, String sdkType, int cmd, boolean async, String action, Bundle extras, Object... args) {
        return JCoreManager.onEvent(context, sdkType, cmd, action, extras, args);
    }
}
