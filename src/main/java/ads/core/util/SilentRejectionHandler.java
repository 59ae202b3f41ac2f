/*
 * Does nothing, so a task the pool cannot accept is discarded without an exception reaching the
 * caller.
 */
package ads.core.util;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import app.base.common.StringDecoder;

public class SilentRejectionHandler implements RejectedExecutionHandler {
    static {
        StringDecoder.decode("JQNKNgwTDmk6AQgJQA==");
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    }
}
