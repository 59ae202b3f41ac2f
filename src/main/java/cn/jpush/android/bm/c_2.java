/*
 * Static helpers that decide when and how a banner may be shown. Each show is stored as "time of
 * last show, interval" through CacheChecker, and a() turns that record into the wait still left.
 * a(long) combines that wait with a minimum wait measured from the last activity switch.
 * a(Context, PushMessage) builds one PushEntity per screen orientation into the shared map a_10,
 * and a(Context) picks the one for the current orientation. a(PushMessage) checks whether
 * expireTime has been reached.
 */
package cn.jpush.android.bm;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.base.common.StringDecoder;
import cn.jpush.android.cache.CacheChecker;
import cn.jpush.android.entity.PushEntity;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.lifecycle2.ActivityTracker;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.storage.TimeUtil;
import cn.jpush.android.helper.Logger;

import java.util.HashMap;

public class c_2 {

    /**
     * Keyed by Configuration.orientation: 1 is portrait and 2 is landscape. It is static and
     * shared, and it stays empty until a(Context, PushMessage) runs.
     */
    public static HashMap<Integer, PushEntity> a_10 = new HashMap<>();

    /**
     * 如果还有剩余时间则返回毫秒数
     */
    public static long a() {
        // Stays 0 when no record exists, or when splitting or parsing the record throws, which the
        // empty catch swallows.
        long remaining = 0L;
        try {
            String raw = CacheChecker.getShowRecord(JPushConstants.mApplicationContext);
            if (!TextUtils.isEmpty(raw)) {

                String[] parts = raw.split(StringDecoder.decode(""));
                long lastShowMs = Long.parseLong(parts[0]);
                int intervalMs = Integer.parseInt(parts[1]);

                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode("")
                                + lastShowMs
                                + StringDecoder.decode("") + intervalMs);

                // A 3000 ms grace is added to the last show time. For example, lastShow = 10000,
                // interval = 5000 and now = 15000 give elapsed = 2000, which is below 5000, so
                // 3000 ms remain.
                long elapsedSinceLast = System.currentTimeMillis() - (lastShowMs + 3000L);
                if (elapsedSinceLast < 0L) {
                    // Clamping to 0 when the clock reads earlier than lastShow + 3000 leaves the
                    // whole interval remaining.
                    elapsedSinceLast = 0L;
                }

                if (elapsedSinceLast < intervalMs) {
                    remaining = intervalMs - elapsedSinceLast;
                }

                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode("")
                                + remaining +
                                StringDecoder.decode("") + elapsedSinceLast);
            }
        } catch (Throwable ignored) {
        }
        return remaining;
    }

    /**
     * Returns the larger of the stored-interval wait and the wait still needed since the last
     * activity switch. For example, min = 2000 with a switch 500 ms ago needs 1500; if a() returns
     * 3000, the result is 3000.
     */
    public static long a(long min) {
        long elapsedActivity = Math.max(
                System.currentTimeMillis() - ActivityTracker.getLastSwitchTime(),
                0L);

        // A negative min counts as 0, so it can only add to the delay, never subtract from it.
        long minDelay = Math.max(min, 0L);

        long remaining = a();

        long neededDelay = (minDelay > elapsedActivity) ? (minDelay - elapsedActivity) : 0L;

        long finalDelay = Math.max(remaining, neededDelay);

        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + elapsedActivity
                        + StringDecoder.decode("") + minDelay
                        + StringDecoder.decode("") + remaining
                        + StringDecoder.decode("") + neededDelay
                        + StringDecoder.decode("") + finalDelay);

        if (finalDelay > 0L) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + finalDelay +
                            StringDecoder.decode("") + minDelay);
        } else {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + elapsedActivity +
                            StringDecoder.decode("") + minDelay);
        }
        return finalDelay;
    }

    /**
     * 根据屏幕方向获取弹窗配置
     */
    public static PushEntity a(Context context) {
        // Returns null before a(Context, PushMessage) has filled a_10, and also for any
        // orientation other than 1 or 2.
        int orientation = context.getResources().getConfiguration().orientation;

        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + orientation);

        if (orientation < 0) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + orientation);
            return null;
        }

        return a_10.get(orientation);
    }

    /**
     * 存储弹窗显示时间 ( 记录上次弹窗 + 间隔时间 )
     */
    public static void a(Context context, long time) {
        // 格式：上次显示的毫秒时间戳 + 分隔符 + 间隔时间
        String value = System.currentTimeMillis() +
                StringDecoder.decode("") +
                time * 1000L;

        // time is in seconds and is stored in milliseconds; for example, time = 30 stores 30000,
        // which a() later reads back as the interval.
        CacheChecker.setShowRecord(context, value);
    }

    /**
     * 初始化横竖屏弹窗配置
     */
    public static void a(Context context, PushMessage info) {
        // Each call rebuilds both configs from the current display metrics and replaces the
        // earlier entries.
        PushEntity portraitConfig = b(context, info);
        a_10.put(1, portraitConfig);

        PushEntity landscapeConfig = c(context, info);
        a_10.put(2, landscapeConfig);
    }

    /**
     * 当前时间是否已不早于 expireTime 指定的时间
     */
    public static boolean a(PushMessage info) {
        // A null message counts as showable, while a message with an empty expireTime never does.
        boolean canShow = true;

        if (info != null) {
            if (TextUtils.isEmpty(info.expireTime)) {
                return false;
            }

            long nowMillis = System.currentTimeMillis();
            long showTimeMillis = TimeUtil.parseTime(info.expireTime);
            // The check is inclusive: a parsed time exactly equal to now already allows showing.
            canShow = (nowMillis >= showTimeMillis);
        }
        return canShow;
    }

    /**
     * 竖屏弹窗配置
     **/
    public static PushEntity b(Context context, PushMessage info) {
        // Sizes come from the display. On a 1080×2340 screen, half the height is 1170 and 90% of
        // the width is 972.
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);

        // Passed to f(...) as the 94 dp value that matches the slide distance in b.
        int margin = DisplayUtils.dpToPx(context, 94);

        Float ratio = 0.3F;

        // Differs from the landscape config by passing -1 to e(...) and by repeating the same
        // height/width a/b pair a second time. showSeconds * 1000 is int arithmetic.
        return new PushEntity()
                .a(ratio)
                .b(ratio)
                .a(Integer.valueOf((int) (metrics.heightPixels * 0.5F)))
                .b(Integer.valueOf((int) (metrics.widthPixels * 0.9F)))
                .e(Integer.valueOf(-1))
                .f(Integer.valueOf(margin))
                .c(Integer.valueOf(48))
                .d(Integer.valueOf(65824))
                .a(Integer.valueOf((int) (metrics.heightPixels * 0.5F)))
                .b(Integer.valueOf((int) (metrics.widthPixels * 0.9F)))
                .a(true)
                .a(Boolean.TRUE)
                .b(Boolean.TRUE)
                .b(true)
                .a(info.showSeconds * 1000)
                .b(500.0F)
                .c(500.0F);
    }

    /**
     * 横屏弹窗配置
     */
    public static PushEntity c(Context context, PushMessage info) {
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);

        // Landscape passes the full screen height to e(...) where portrait passes -1. The rest of
        // the values are the same as in portrait.
        int offscreenY = metrics.heightPixels;
        int margin = DisplayUtils.dpToPx(context, 94);

        Float ratio = 0.3F;

        return new PushEntity()
                .a(ratio)
                .b(ratio)
                .a(Integer.valueOf((int) (metrics.heightPixels * 0.5F)))
                .b(Integer.valueOf((int) (metrics.widthPixels * 0.9F)))
                .c(Integer.valueOf(48))
                .d(Integer.valueOf(65824))
                .e(Integer.valueOf(offscreenY))
                .f(Integer.valueOf(margin))
                .a(true)
                .a(Boolean.TRUE)
                .b(Boolean.TRUE)
                .b(true)
                .a(info.showSeconds * 1000)
                .b(500.0F)
                .c(500.0F);
    }
}
