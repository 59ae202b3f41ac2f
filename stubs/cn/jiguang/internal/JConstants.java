/*
 * Stand-in for the push SDK core's constants holder: the app context, the app key given at
 * init, the core's version and its switches.
 */
package cn.jiguang.internal;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public class JConstants {
    public static final int SDK_VERSION_INT = 324;
    public static Context mApplicationContext;
    public static String APP_KEY;
    public static boolean CMD_TO_PRINT_ALL_LOG = false;
    public static final AtomicBoolean isCallInit = new AtomicBoolean(false);

    public static Context getAppContext(Context context) {
        if (mApplicationContext == null && context != null) {
            mApplicationContext = context.getApplicationContext();
        }
        return mApplicationContext;
    }

    /** True on Android Q (29) and later, when the caller's check applies. */
    public static boolean isAndroidQ(Context context, boolean check, String reason) {
        return check && Build.VERSION.SDK_INT >= 29;
    }
}
