package cn.jpush.android.helpers;

import android.app.ActivityManager;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;

import app.base.common.StringDecoder;
import cn.jpush.android.adconfig.AdConfigHolder;
import cn.jpush.android.lifecycle.AppStateReporter;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.ByteStringDecoder;

public class ForegroundChecker {
    
    // 缓存编码后的字符串
    public static final byte[] activityManagerClassBytes = {119, 127, 84, 82, 118, 97, 114, 63, 81, 80, 105, 38, 87, 114, 68, 73, 111, 97, 98, 104, 125, 65, 119, 105, 113, 116, 66};
    public static final byte[] runningProcessesMethodBytes = {118, 85, 84, 75, 125, 120, 127, 89, 78, 126, 73, 102, 97, 96, 82, 118, 107, 115, 98, 67, 69, 106};
    
    /**
     * 检查应用是否在前台
     * Check if the app is in foreground
     * @param context Application context
     * @return true if app is in foreground (checked according to config), false otherwise
     */
    public static boolean isAppForeground(Context context) {
        Boolean allowRunningProcess = AdConfigHolder.getConfig().isAllowRunningProcess();
        if (null != allowRunningProcess && allowRunningProcess) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return isForegroundByRunningProcesses(context);
        } else {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return AppStateReporter.isForeground();
        }
    }
    
    /**
     * 使用 getRunningAppProcesses 方式检查前台状态（反射调用）
     * Check foreground state using getRunningAppProcesses (via reflection)
     * @param context Application context
     * @return true if app is in foreground, false otherwise
     */
    public static boolean isForegroundByRunningProcesses(Context context) {
        if (context == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return AppStateReporter.isForeground();
        }
        
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            
            // 使用反射调用 getRunningAppProcesses
            // Use reflection to call getRunningAppProcesses
            Class<?> activityManagerClass = Class.forName(ByteStringDecoder.decode(activityManagerClassBytes));
            Method method = activityManagerClass.getDeclaredMethod(ByteStringDecoder.decode(runningProcessesMethodBytes));
            method.setAccessible(true);
            
            Object result = method.invoke(am);
            if (result instanceof List) {
                @SuppressWarnings("unchecked")
                List<ActivityManager.RunningAppProcessInfo> processes = (List<ActivityManager.RunningAppProcessInfo>) result;
                String packageName = context.getPackageName();
                boolean isForeground = false;
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // 检查进程名和包名是否匹配，以及重要性是否为前台（IMPORTANCE_FOREGROUND = 100）
                    if (process.processName.equals(packageName) 
                            && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isForeground = true;
                        break;
                    }
                }
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + isForeground);
                return isForeground;
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
        
        // 如果方法调用失败，fallback 到 AppStateReporter
        // If method call fails, fallback to AppStateReporter
        return AppStateReporter.isForeground();
    }
}
