/*
 * Keeps two integer counters in a preference store: a running total, and a count for the current
 * calendar day together with the time that daily count was last written. incrementCount compares
 * the stored time with now and zeroes the daily count when the day has changed, then adds to it.
 * Every write of the daily count refreshes the stored time.
 */
package app.ads.extras;

import android.content.Context;

import app.remote.prefs.PrefsClient;
import app.base.common.StringDecoder;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DailyCounter {

    public static final String storeName = StringDecoder.decode("CTVYCgw+BmYz");
    public static final String totalCountKey = StringDecoder.decode("ADVV");
    public static final String todayCountKey = StringDecoder.decode("ADVY");
    public static final String lastDateKey = StringDecoder.decode("ADVYCgE+Hg==");

    static {
        StringDecoder.decode("KR9VPkMgLngZ");
    }

    /**
     * Compares year and day-of-year in the default Calendar time zone; for example, 23:59 on one
     * date and 00:01 on the next differ by one day and give false.
     */
    public static boolean isSameDay(Date d1, Date d2) {
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(d2);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(d1);
        if (endTime.get(Calendar.YEAR) == startTime.get(Calendar.YEAR)) {
            int diffDay = endTime.get(Calendar.DAY_OF_YEAR) - startTime.get(Calendar.DAY_OF_YEAR);
            return diffDay == 0;
        }
        return false;
    }

    public static void setTotalCount(Context context, int count) {
        PrefsClient.putInt(context, storeName, totalCountKey, count);
    }

    public static int addCount(Context context, int count) {
        // A missing total reads as 0, so a first call with count 5 stores and returns 5.
        int totalCount = PrefsClient.getInt(context, storeName, totalCountKey, 0);
        totalCount += count;
        DailyCounter.setTotalCount(context, totalCount);
        return totalCount;
    }

    public static int incrementCount(Context context, int count) {
        try {
            if (false) {
                throw (ParseException) null;
            }
            long now = System.currentTimeMillis();
            // With no stored time this is 0, the epoch, so a first call resets the daily count
            // before adding.
            long last = DailyCounter.getLastDate(context);
            // 跨天时重置当天计数
            if (!DailyCounter.isSameDay(new Date(last), new Date(now))) {
                DailyCounter.setTodayCount(context, 0);
            }
            int todayCount = PrefsClient.getInt(context, storeName, todayCountKey, 0);
            todayCount += count;
            DailyCounter.setTodayCount(context, todayCount);
            return todayCount;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static void setTodayCount(Context context, int count) {
        // Writing the current time here is what lets incrementCount detect the next change of day.
        DailyCounter.setLastDate(context, System.currentTimeMillis());
        PrefsClient.putInt(context, storeName, todayCountKey, count);
    }

    public static void setLastDate(Context context, long last) {
        PrefsClient.putLong(context, storeName, lastDateKey, last);
    }

    public static long getLastDate(Context context) {
        return PrefsClient.getLong(context, storeName, lastDateKey, 0L);
    }

}
