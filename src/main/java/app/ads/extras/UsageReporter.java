/*
 * Counts how often each category appears under each action, keeping the tallies in a two-level
 * concurrent map. When the reporting setting is on, it sends an analytics event for each empty
 * category and for each repeat sighting. The first sighting of a category only stores a count of
 * one and sends nothing. Each report carries the current thread's stack trace as its extra text.
 */
package app.ads.extras;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import app.analytics.params.AdEventParams;
import app.support.util.ArrayUtils;
import app.device.CoreSdk;
import app.base.common.StringDecoder;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UsageReporter {
    /**
     * Outer map is concurrent, and each inner map is a concurrent map; creating an entry that is
     * missing is done under a lock.
     */
    public static final Map<String, Map<String, AtomicInteger>> counters = Maps.newConcurrentMap();
    public static final String reportCategory = StringDecoder.decode("KR9VPj4EGUo8Ag8jXRwDEhpcNhkOGA==");

    /**
     * 统计同一动作下各类别的出现次数, 类别为空或重复出现时上报.
     *
     * @param eventName 事件标签
     * @param category  类别
     * @param action    动作
     */
    public static void recordEvent(@Nullable String eventName, @Nullable String category, @NonNull String action) {
        // A missing map is created under a lock, so only one map is installed per action.
        Map<String, AtomicInteger> countMap = counters.get(action);
        if (countMap == null) {
            synchronized (counters) {
                // Re-reading inside the lock stops two threads that both saw null from installing
                // different maps, which would lose counts.
                countMap = counters.get(action);
                if (countMap == null) {
                    countMap = Maps.newConcurrentMap();
                    counters.put(action, countMap);
                }
            }
        }

        // A null or empty category is never counted; it is only reported, with no count.
        if (Strings.isNullOrEmpty(category)) {
            if (isDebuggable()) {
                AdEventParams eventBuilder = new AdEventParams();
                eventBuilder.setReportCategory(reportCategory);
                eventBuilder.setAction(StringDecoder.decode("Lx9VOSITL1QlGRg="));
                eventBuilder.setLabel(eventName);
                eventBuilder.setGroup(action);
                eventBuilder.setExtra(callerStack().or(""));
                eventBuilder.toReportable().report();
            }
        } else {
            AtomicInteger count = countMap.get(category);
            if (count == null) { // 第一次出现
                synchronized (countMap) {
                    count = countMap.get(category);
                    if (count == null) {
                        // count stays null on this path, so a first sighting skips the increment
                        // and report below; a second sighting increments to 2 and reports 2.
                        countMap.put(category, new AtomicInteger(1));
                    }
                }
            }
            // If another thread created the entry between the two reads, this thread picks up that
            // counter and increments it.
            if (count != null) {
                int currentCount = count.incrementAndGet();
                if (isDebuggable()) {
                    AdEventParams eventBuilder = new AdEventParams();
                    eventBuilder.setReportCategory(reportCategory);
                    eventBuilder.setAction(StringDecoder.decode("JR9JOQQCC00w"));
                    eventBuilder.setLabel(eventName);
                    eventBuilder.setGroup(action);
                    eventBuilder.setCount(currentCount);
                    eventBuilder.setExtra(callerStack().or(""));
                    eventBuilder.toReportable().report();
                }
            }
        }
    }

    @NonNull
    public static Optional<String> callerStack() {
        // The calling thread's whole trace is flattened into one bracketed, comma-separated
        // string; an empty array gives absent, and callers then use an empty string.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (ArrayUtils.isEmpty(stackTrace)) {
            return Optional.absent();
        }
        return Optional.of(Arrays.toString(stackTrace));
    }

    /**
     * Parsed the same way as ReportEnabledChecker, but reading a separate setting.
     */
    public static boolean isDebuggable() {
        return Boolean.parseBoolean(CoreSdk.getSetting(StringDecoder.decode("KR9VPj4EGUo8Ag8jXRwDEhpcNhkOGBclHw4a"),
                StringDecoder.decode("BARYNwEE"), Boolean.TRUE.toString()));
    }
}
