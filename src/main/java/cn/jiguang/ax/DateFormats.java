package cn.jiguang.ax;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.base.common.StringDecoder;

public class DateFormats {

    public static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> formatters = new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();

    public static final Object lock = new Object();


    public static String format(long time) {
        SimpleDateFormat f = getFormat(StringDecoder.decode(""));
        return f.format(new Date(time));
    }

    public static SimpleDateFormat getFormat(String pattern) {
        ThreadLocal<SimpleDateFormat> tf = formatters.get(pattern);
        if (tf == null) {
            synchronized (lock) {
                tf = formatters.get(pattern);
                if (tf == null) {
                    tf = new PatternThreadLocal(pattern);
                    formatters.put(pattern, tf);
                }
            }
        }
        return tf.get();
    }

    public static class PatternThreadLocal extends ThreadLocal<SimpleDateFormat> {

        public String pattern;

        public PatternThreadLocal(String pattern) {
            this.pattern = pattern;
        }

        @Override
        public SimpleDateFormat initialValue() {
            return createFormat();
        }

        public SimpleDateFormat createFormat() {
            return new SimpleDateFormat(pattern, Locale.ENGLISH);
        }
    }
}
