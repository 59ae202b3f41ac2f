/*
 * Reports whether the calling process is in the foreground by finding its own pid among the
 * running app processes and checking that process's importance.
 */
package sdk.device.core.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Whether the app's process is in the foreground. */
public final class AppStateUtil {

    private AppStateUtil() {
    }

    public static boolean isForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null process list counts as not foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == android.os.Process.myPid()) {
                // Only the exact foreground importance returns true; any other importance level
                // returns false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // Reached when no listed process has this pid.
        return false;
    }
}
