/*
 * Provides a shared executor for ad work and a factory for similar bounded pools.
 */
package ads.core.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.net.exec.NamedThreadFactory;
import app.base.common.StringDecoder;

public class AdThreadPool {

    public static final ThreadPoolExecutor threadPool = createThreadPool(
            StringDecoder.decode("CR9VPkANBV4yCBNHWzQOCg1LOhgPDg=="), 2, 20);

    public static ThreadPoolExecutor createThreadPool(String tag, int coreSize, int maxSize) {
        // Extra threads start only when the 10-slot queue is full; beyond max plus 10 queued,
        // tasks are dropped.
        return new ThreadPoolExecutor(coreSize, maxSize, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(10), new NamedThreadFactory(tag), new SilentRejectionHandler()
        );
    }
}
