package org.lorvaria.ssplib;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The house ad library's background threads (requests and tracking pings). */
public final class SspThreadExecutor {

    // Not final only so tests swap it (SspRewardAdLoaderTest runs requests in place).
    public static Executor SSP_THREAD_POOL_EXECUTOR = newPool();

    private SspThreadExecutor() {
    }

    private static Executor newPool() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
