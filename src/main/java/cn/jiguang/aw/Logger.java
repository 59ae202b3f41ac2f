package cn.jiguang.aw;

import app.base.common.StringDecoder;

public class Logger {

    public static String TAG = "";

    static {
        // 打印 tag
        TAG = StringDecoder.decode("");
        try {
            Class holderClass = Logger.class;
            String canonicalName = holderClass.getCanonicalName();
            if (canonicalName.startsWith(StringDecoder.decode(""))) {
                TAG = StringDecoder.decode("");
            }
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
    }

    public static void verbose(String tag, String msg) {
        SingleStreamDownloader.log(TAG, tag, true, android.util.Log.VERBOSE, msg, null);
    }

    public static void warn(String tag, String message, Throwable t) {
        SingleStreamDownloader.log(TAG, tag, true, android.util.Log.WARN, message, t);
    }

    public static void debug(String tag, String msg) {
        SingleStreamDownloader.log(TAG, tag, true, android.util.Log.DEBUG, msg, null);
    }
    public static void debugNoFlag(String tag, String msg) {
        SingleStreamDownloader.log(TAG, tag, false, android.util.Log.DEBUG, msg, null);
    }
    public static void infoNoFlag(String tag, String msg) {
        SingleStreamDownloader.log(TAG, tag, false, android.util.Log.INFO, msg, null);
    }

    public static void warn(String tag, String message) {
        SingleStreamDownloader.log(TAG, tag, true, android.util.Log.WARN, message, null);
    }
    public static void warnNoFlag(String tag, String message) {
        SingleStreamDownloader.log(TAG, tag, false, android.util.Log.WARN, message, null);
    }

    public static void error(String tag, String message) {
        SingleStreamDownloader.log(TAG, tag, true, android.util.Log.ERROR, message, null);
    }

}
