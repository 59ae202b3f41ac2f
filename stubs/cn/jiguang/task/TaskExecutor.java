/*
 * Stand-in for the push SDK core's task executor: runs the tasks one after another on a
 * background thread; a failing task is logged.
 */
package cn.jiguang.task;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(final String name, final Runnable task) {
        if (task == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable e) {
                    Log.w("TaskExecutor", "task " + name + " failed", e);
                }
            }
        });
    }

    public static void submit(String name, Runnable task, int priority, boolean delayed) {
        execute(name, task);
    }
}
