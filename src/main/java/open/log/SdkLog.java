package open.log;

import sdk.log.SdkLogger;

/** The QQ SDK's log under CallbackManager2's names: the tree's SdkLogger (info/debug/warn/error = i/d/w/e). */
public final class SdkLog {
    public static void info(String tag, String msg) {
        SdkLogger.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        SdkLogger.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        SdkLogger.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        SdkLogger.e(tag, msg, tr);
    }
}
