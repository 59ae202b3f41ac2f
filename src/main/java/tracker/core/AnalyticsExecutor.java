package tracker.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The analytics worker: one background thread that checks and hands on the logged events in the
 * order they were logged. The queue is unbounded; callers look at its size to drop events when it
 * backs up.
 */
public final class AnalyticsExecutor {

    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "analytics");
                thread.setDaemon(true);
                return thread;
            });

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    private AnalyticsExecutor() {
    }
}
