package cn.jpush.android.log;

import android.util.Log;

import app.base.common.StringDecoder2;

public final class LogHelper {
    public static void debug(String fragment, String subSection) {
        LogWriter.log(StringDecoder2.decode(""), fragment, Log.DEBUG, subSection);
    }

    public static void debugAlt(String fragment, String subSection) {
        LogWriter.log(StringDecoder2.decode(""), fragment, Log.DEBUG, subSection);
    }

    public static void info(String fragment, String subSection) {
        LogWriter.log(StringDecoder2.decode(""), fragment, Log.INFO, subSection);
    }

    public static void warn(String fragment, String subSection) {
        LogWriter.log(StringDecoder2.decode(""), fragment, Log.WARN, subSection);
    }

    public static void warnAlt(String fragment, String subSection) {
        LogWriter.log(StringDecoder2.decode(""), fragment, Log.WARN, subSection);
    }

    public static void error(String fragment, String subSection) {
        LogWriter.log(StringDecoder2.decode(""), fragment, Log.ERROR, subSection);
    }

    public static void errorAlt(String fragment, String subSection) {
        LogWriter.log(StringDecoder2.decode(""), fragment, Log.ERROR, subSection);
    }
}
