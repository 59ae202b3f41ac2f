package cn.jiguang.prefs;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.base.common.text.StringDecoder2;
import cn.jiguang.report2.AppState;

public class NotificationStatus {
    public static int getNotificationStatus(Context context) {
        if (AppState.shouldSkipNotificationCheck(context)) {
            Logger2.debug(StringDecoder2.decode("")
                    , StringDecoder2.decode(""));
            return 0;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                Logger2.info(StringDecoder2.decode("")
                        , StringDecoder2.decode(""));
                return 1;
            }
            try {
                // Before API 24 the notification app-op is read through reflection
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder2.decode(""));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(StringDecoder2.decode(""), Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(StringDecoder2.decode(""));

                int value = (Integer) opPostNotificationValue.get(Integer.class);

                int result = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);

                int notificationStatus = result == AppOpsManager.MODE_ALLOWED ? 1 : 0;
                Logger2.info(StringDecoder2.decode("")
                        , StringDecoder2.decode("") + (notificationStatus == 1));
                return notificationStatus;
            } catch (Throwable e) {
                Logger2.error(StringDecoder2.decode("")
                        , StringDecoder2.decode("") + e);
            }
        } else {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(""));
                if (notificationManager != null) {
                    boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
                    Logger2.info(StringDecoder2.decode("")
                            , StringDecoder2.decode("") + areNotificationsEnabled);
                    return areNotificationsEnabled ? 1 : 0;
                }
                return -1;
            } catch (Throwable e) {
                Logger2.error(StringDecoder2.decode("")
                        , StringDecoder2.decode("") + e);
            }
        }
        return -1;
    }
}
