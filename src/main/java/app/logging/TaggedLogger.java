package app.logging;

import android.util.Log;

import app.base.common.StringDecoder;

public class TaggedLogger {
    public static final String PREFIX = StringDecoder.decode("");
    public static boolean debugEnabled = false;

    public static String tag(Object c) {

        Class<?> clazz = (c instanceof Class) ? (Class<?>)c : c.getClass();

        return PREFIX + clazz.getSimpleName();
    }


    public static void println(int priority, Object c, Throwable t, String fmt, Object... args) {
        // Messages below WARN are only written when debug output is enabled.
        if (priority < Log.WARN && !debugEnabled) return;
        Log.println(priority, tag(c), MessageFormatter.format(fmt, args));
        if (t != null) {
            t.printStackTrace();
        }
    }

    public static void warn(Object c, String fmt, Object... args) {
        log(Log.WARN, c,fmt, args);
    }

    public static void verbose(Object c,String fmt, Object... args) {
        log(Log.VERBOSE, c,fmt, args);
    }

    public static void debug(Object c, String fmt, Object... args) {
        log(Log.DEBUG, c,fmt, args);
    }

    public static void info(Object c, String fmt, Object... args) {
        log(Log.INFO, c,fmt, args);
    }

    public static void log(int priority, Object c,String fmt, Object... args) {
        println(priority, c,null, fmt, args);
    }

    public static void errorCause(Object c, Throwable t,String fmt, Object... args) {
        println(Log.ERROR,c, t, fmt, args);
    }
    public static void error(Object c,String fmt, Object... args) {
        log(Log.ERROR, c,fmt, args);
    }

}
