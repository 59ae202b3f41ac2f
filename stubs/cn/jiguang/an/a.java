/*
 * Stand-in for the push SDK core's short-named logger: writes to logcat under the tag it is given.
 */
package cn.jiguang.an;

import android.util.Log;

public class a {
    public static void a(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void c(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
