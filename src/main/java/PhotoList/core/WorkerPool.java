package PhotoList.core;

import java.util.concurrent.ExecutorService;

import app.report.Pools;

/** The threads the log uploads run on (the event uploads' pool). */
public final class WorkerPool {

    public static final ExecutorService executor = Pools.executor;

    private WorkerPool() {
    }
}
