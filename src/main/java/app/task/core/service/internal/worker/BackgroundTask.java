package app.task.core.service.internal.worker;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background worker: one thread, started once per process from the home screen, that
 * background work is handed to with execute().
 */
public final class BackgroundTask {
    public static final Companion Companion = new Companion();

    public static ExecutorService worker;

    public static Context appContext;

    public static void start(Companion companion, Context context, Bundle extras, int mask, Object unused) {
        if ((mask & 2) != 0) {
            extras = null;
        }
        companion.start(context, extras);
    }

    public static final class Companion {

        public final synchronized void start(Context context, Bundle extras) {
            appContext = context.getApplicationContext();
            if (worker == null) {
                worker = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, BackgroundTask.class.getSimpleName());
                    thread.setDaemon(true);
                    return thread;
                });
            }
        }

    }
}
