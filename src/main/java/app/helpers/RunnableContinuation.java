package app.helpers;

import bolts.Task;

import tasks.TaskContinuation;

/**
 * Wraps one runnable so it can run either directly or as a continuation after a task completes.
 */
public class RunnableContinuation implements TaskContinuation<Void, Object>, Runnable {

    //
    // Fields
    //

    public final Runnable runnable;

    //
    // Constructor
    //

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    //
    // Runnable
    //

    @Override
    public void run() {
        runnable.run();
    }

    //
    // TaskContinuation
    //

    @Override
    public Object then(Task<Void> task) throws Exception {
        runnable.run();
        // The continuation yields no value, so chained tasks receive null.
        return null;
    }
}
