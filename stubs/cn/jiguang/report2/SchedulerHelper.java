/*
 * Stand-in for the push SDK core's report scheduler: the time the core's periodic reports were
 * scheduled from (no server takes them here).
 */
package cn.jiguang.report2;

import android.content.Context;

public class SchedulerHelper {
    public static volatile long scheduledAt;

    public static void schedule(Context context) {
        scheduledAt = System.currentTimeMillis();
    }
}
