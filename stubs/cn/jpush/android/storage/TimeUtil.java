/*
 * Stand-in for the push SDK's time helpers: parse a time text (epoch millis or
 * "yyyy-MM-dd HH:mm:ss"), same-day check, date formats.
 */
package cn.jpush.android.storage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long parseTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        String t = text.trim();
        try {
            return Long.parseLong(t);
        } catch (NumberFormatException ignored) {
        }
        try {
            return getDateFormat(DEFAULT_PATTERN).parse(t).getTime();
        } catch (Throwable e) {
            return 0;
        }
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH);
        } catch (Throwable e) {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.ENGLISH);
        }
    }

    public static boolean isSameDay(long t1, long t2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(t1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(t2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
