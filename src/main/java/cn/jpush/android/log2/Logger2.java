package cn.jpush.android.log2;

import org.json.JSONObject;

import cn.jpush.android.event.EventHelper;

import app.base.common.text.StringDecoder2;

public class Logger2 {
    public static String toLogString(JSONObject jsonObject) {
        String log;
        if(jsonObject == null) {
            log = StringDecoder2.decode("");
        } else {
            try {
                log = jsonObject.toString(2);
                log = System.getProperty(StringDecoder2.decode("")) + log;
            } catch (Throwable e) {
                log = jsonObject.toString();
            }
        }
        return log;
    }

    public static void verbose(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, true, android.util.Log.VERBOSE, message, null);
    }

    public static void warnToFileWithThrowable(String tag, String message, Throwable throwable) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, false, android.util.Log.WARN, message, throwable);
    }

    public static void debug(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, true, android.util.Log.DEBUG, message, null);
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, true, android.util.Log.ERROR, message, throwable);
    }

    public static void debugToFile(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, false, android.util.Log.DEBUG, message, null);
    }

    public static void errorToFileWithThrowable(String tag, String message, Throwable throwable) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, false, android.util.Log.ERROR, message, throwable);
    }

    public static void info(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, true, android.util.Log.INFO, message, null);
    }

    public static void infoToFile(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, false, android.util.Log.INFO, message, null);
    }

    public static void warn(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, true, android.util.Log.WARN, message, null);
    }

    public static void warnToFile(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, false, android.util.Log.WARN, message, null);
    }

    public static void error(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, true, android.util.Log.ERROR, message, null);
    }

    public static void errorToFile(String tag, String message) {
        EventHelper.reportError(StringDecoder2.decode(""), tag, false, android.util.Log.ERROR, message, null);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }
}
