package app.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads the uploads run on. */
public final class Pools {

    public static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "report");
        thread.setDaemon(true);
        return thread;
    });

    private Pools() {
    }
}
