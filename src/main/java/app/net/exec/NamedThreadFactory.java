package app.net.exec;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        this(name, 0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread result = delegate.newThread(runnable);
        result.setName(name);
        return result;
    }

    public NamedThreadFactory(String name, int index) {
        this.name = name;
    }
}
