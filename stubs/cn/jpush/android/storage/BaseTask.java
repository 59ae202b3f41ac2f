/*
 * Stand-in for the push SDK's task base: a named piece of work for the SDK's executors
 * (run() does the task's execute(), unless the task runs itself).
 */
package cn.jpush.android.storage;

public abstract class BaseTask implements Runnable {
    public String name = getClass().getSimpleName();

    public BaseTask() {
    }

    public BaseTask(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
