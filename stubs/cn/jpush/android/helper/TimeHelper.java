/*
 * Stand-in for the push SDK's request ids (the SDK's own class, which can't be had): each id is
 * new, taken from the clock and counted up.
 */
package cn.jpush.android.helper;

import java.util.concurrent.atomic.AtomicLong;

public class TimeHelper {
    private static final AtomicLong last = new AtomicLong(System.currentTimeMillis());

    public static long nextRequestId() {
        return last.incrementAndGet();
    }

    public static long nextId() {
        return nextRequestId();
    }
}
