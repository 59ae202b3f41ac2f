package app.shell.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    public static ExecutorService executor;

    public synchronized static ExecutorService getExecutor(){
        if(executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
