package threads.util;

import java.util.concurrent.ThreadFactory;

import app.net.exec.NamedThreadFactory;

/** Thread factories naming their threads. */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory create(String name, boolean daemon) {
        NamedThreadFactory named = new NamedThreadFactory(name);
        return runnable -> {
            Thread thread = named.newThread(runnable);
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
