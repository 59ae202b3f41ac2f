package app.ads.base.common.interstitial.config;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarUtils {

    public static Calendar firstCalendar = new GregorianCalendar();
    public static Calendar secondCalendar = new GregorianCalendar();

    public static boolean isSameDay(long firstTime, long secondTime) {
        return matchesFields(firstTime, secondTime, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_YEAR);
    }

    public static int daysBetween(long firstTime, long secondTime) {
        return (int) Math.ceil(Math.abs(firstTime - secondTime) * 1.0f / 86400000);
    }
    public static boolean matchesFields(long firstUtc, long secondUtc, int ... fields) {
        firstCalendar.setTimeInMillis(firstUtc);
        secondCalendar.setTimeInMillis(secondUtc);
        for (int field : fields) {
            if (firstCalendar.get(field) != secondCalendar.get(field)) {
                return false;
            }
        }
        return true;
    }
    public static long timeAt(int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
