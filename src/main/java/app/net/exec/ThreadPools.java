package app.net.exec;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.base.common.StringDecoder;

import ads.core.util.SilentRejectionHandler;

public class ThreadPools {

    public static final ThreadPoolExecutor pool = newPool(StringDecoder.decode(""), 2, 20);

    public static ThreadPoolExecutor newPool(String name, int corePoolSize, int maxPoolSize) {
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(10), new NamedThreadFactory(name),
                new SilentRejectionHandler());
    }
}
