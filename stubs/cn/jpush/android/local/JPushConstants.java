/*
 * Stand-in for the push SDK's constants holder: the app context, version, switches, the
 * foreground state (-1 unknown, 0 foreground, 1 background) and the app's message receiver
 * (the manifest's receiver that extends JPushMessageReceiver).
 */
package cn.jpush.android.local;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.jiguang.internal.JConstants;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushConstants {
    public static final int SDK_VERSION_CODE = 510;
    public static final String SDK_VERSION_NAME = "5.1.0";
    public static String SDK_NAME = "";
    public static boolean IS_HB_PERIOD_ENABLE = false;
    public static int isForeGround = -1;
    public static Context mApplicationContext;
    private static String receiverClass;

    public static void init(Context context) {
        if (context != null && mApplicationContext == null) {
            mApplicationContext = context.getApplicationContext();
            JConstants.getAppContext(mApplicationContext);
        }
    }

    public static Context getAppContext(Context context) {
        init(context);
        return mApplicationContext != null ? mApplicationContext : context;
    }

    public static Context getAppContext(Activity activity) {
        return getAppContext((Context) activity);
    }

    public static synchronized String getMessageReceiverClass(Context context) {
        if (receiverClass != null || context == null) {
            return receiverClass;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers != null) {
                for (ActivityInfo receiver : info.receivers) {
                    try {
                        if (JPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                            receiverClass = receiver.name;
                            break;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return receiverClass;
    }

    public static void setTcpConnected(boolean connected) {
    }
}
