/*
 * A static thread pool and a main-thread Handler for running tasks in the background or on the
 * Android main thread.
 */
package app.support.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    /**
     * Pool size is the processor count, but at least 5: eight processors give 8, four give 5.
     */
    public static final int poolSize = Math.max(Runtime.getRuntime().availableProcessors(), 5);
    /**
     * Core and maximum sizes are equal, so the pool stays fixed in size. Once every thread is busy
     * and 128 tasks are queued, further tasks are refused by the executor's default rejection
     * policy.
     */
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128));
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The pool thread only posts the runnable, so the runnable itself always runs on the main
     * thread, never on the pool.
     */
    public static void executeThenPostToMain(final Runnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(runnable);
            }
        });
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
