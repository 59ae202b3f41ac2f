package app.net.exec;

import app.support.util.AppExecutors;

public class TaskRunner {

    public static void execute(Runnable runnable) {
        AppExecutors.getInstance().executeInBackground(runnable);
    }

    public static void executeOnMain(Runnable runnable) {
        AppExecutors.getInstance().runOnMainThread(runnable);
    }
}
