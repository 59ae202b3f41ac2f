/*
 * Stand-in for the push SDK core's process helpers: the core service's class (the manifest's
 * service that extends JCommonService), this process's name, and the core's handling of an
 * action: it goes to the plugin's action handler (JCoreManager).
 */
package cn.jiguang.appinfo;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.util.DeviceUtils;
import cn.jpush.android.storage.AppUtils;

public class ProcessUtils {
    private static final ProcessUtils INSTANCE = new ProcessUtils();

    public static ProcessUtils getInstance() {
        return INSTANCE;
    }

    public static String getServiceClassName(Context context) {
        return context == null ? "" : AppUtils.getServiceClassName(context);
    }

    public static String getProcessInfo(Context context) {
        return context == null ? "" : DeviceUtils.getProcessName(context);
    }

    /** An action of the core service's process. */
    public void handleServiceAction(Context context, String action, Bundle extras) {
        JCoreManager.sendAction(context, "", action, extras);
    }

    /** An action of the app's main process. */
    public void handleAction(Context context, String action, Bundle extras) {
        JCoreManager.sendAction(context, "", action, extras);
    }
}
