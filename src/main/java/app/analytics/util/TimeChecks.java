package app.analytics.util;

import android.content.Context;

/* 时间间隔检查工具类，提供各种时间阈值判断方法 */
public class TimeChecks {

    public static boolean isWithinHalfHour(Context context) {
        // 获取记录的时间并与当前时间比较
        long lastSeen = LastUploadTimeHelper.getLastTime(context);
        return (System.currentTimeMillis() - lastSeen) < (30 * 60 * 1000L);
    }

    public static boolean isWithinTwoHours(long duration) {
        return duration < (60 * 60 * 1000L) * 2;
    }

    public static boolean isWithinMinute(long duration) {
        return duration < (60 * 1000L);
    }

    public static boolean isWithinFiveMinutes(long duration) {
        return duration < (60 * 1000L) * 5;
    }

    public static boolean isWithinHour(long duration) {
        return duration < (60 * 60 * 1000L);
    }
}
