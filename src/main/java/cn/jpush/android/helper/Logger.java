package cn.jpush.android.helper;

import cn.jpush.android.log2.Logger2;

/**
 * The push SDK's logger under the name these files call it by: the tree's Logger2 (d and w are its
 * own; the doubled names are its to-file forms).
 */
public class Logger extends Logger2 {
    public static void v(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void dd(String tag, String msg) {
        debugToFile(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void ii(String tag, String msg) {
        infoToFile(tag, msg);
    }

    public static void ww(String tag, String msg) {
        warnToFile(tag, msg);
    }

    public static void ww(String tag, String msg, Throwable t) {
        warnToFileWithThrowable(tag, msg, t);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void ee(String tag, String msg) {
        errorToFile(tag, msg);
    }
}
