package app.camera.util;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a click is allowed only when the given interval has passed since
 * the last allowed click. All forms share one clock, so a tap on one button also holds back the
 * others for the interval.
 */
public final class ClickThrottle {
    public static final long SHORT_INTERVAL = 500L;

    public static long lastClickTime = 0L;

    public static synchronized boolean allow(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean allowClick(long interval) {
        return allow(interval);
    }

    public static boolean allowShortClick() {
        return allow(SHORT_INTERVAL);
    }

    public static boolean allowShortClick(long interval) {
        return allow(interval);
    }

    public static boolean isAllowed() {
        return allow(SHORT_INTERVAL);
    }

    public static boolean isClickAllowed() {
        return allow(SHORT_INTERVAL);
    }

    public static boolean isClickAllowed(long interval) {
        return allow(interval);
    }
}
