/*
 * Stand-in for the push SDK core's log line writer (the name the tree gives it): writes the line
 * to logcat at its level, with the throwable's stack when there is one.
 */
package cn.jiguang.aw;

import android.util.Log;

public class SingleStreamDownloader {
    public static void log(String sdkTag, String tag, boolean print, int level, String msg, Throwable t) {
        String line = String.valueOf(msg);
        if (t != null) {
            line = line + '\n' + Log.getStackTraceString(t);
        }
        Log.println(level, tag == null ? String.valueOf(sdkTag) : tag, line);
    }
}
