/*
 * Stand-in for the push SDK core's download logger: writes to logcat under the tag it is given.
 */
package cn.jiguang.an;

import android.util.Log;

public class Logger2 {
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
