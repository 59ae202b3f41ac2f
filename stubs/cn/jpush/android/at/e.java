/*
 * Stand-in for the push SDK's short-named app status holder (the SDK's own class, which can't be
 * had): keeps the last status that the SDK was told (source, status, flag).
 */
package cn.jpush.android.at;

import android.content.Context;

public class e {
    private static String source;

    public static void a(String source, int status, boolean flag) {
        e.source = source;
    }

    public static String c() {
        return source;
    }

    /** True when the SDK's server asked it to hold its heartbeats (it can't ask here). */
    public static boolean c(Context context) {
        return false;
    }
}
