/*
 * Stand-in for the push SDK's short-named logger: writes to logcat under the tag it is given.
 */
package cn.jpush.android.r;

import android.util.Log;

public class b {

    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void c(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void f(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void g(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void h(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
