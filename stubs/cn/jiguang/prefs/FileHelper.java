/*
 * Stand-in for the push SDK core's files of cached and pending reports (the SDK's own class,
 * which can't be had): the two texts are kept in memory.
 */
package cn.jiguang.prefs;

import android.content.Context;

public class FileHelper {
    public static String cached = "";
    public static String pending = "";

    public static synchronized void appendCached(Context context, String text) {
        cached = cached + text;
    }

    public static synchronized void writeCached(Context context, String text) {
        cached = text;
    }

    public static synchronized String readCached(Context context) {
        return cached;
    }

    public static synchronized void appendPending(Context context, String text) {
        pending = pending + text;
    }

    public static synchronized void writePending(Context context, String text) {
        pending = text;
    }

    public static synchronized String readPending(Context context) {
        return pending;
    }
}
