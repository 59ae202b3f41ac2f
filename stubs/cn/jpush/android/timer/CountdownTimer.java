/*
 * Stand-in for the push SDK's countdown of an in-app message's loading (which the tree lacks):
 * calls back once on the main thread when the time is up, unless cancelled (the callers name the
 * call back onTimeout or onFinish: both are called).
 */
package cn.jpush.android.timer;

import android.os.Handler;
import android.os.Looper;

public class CountdownTimer {
    public interface TaskCallback {
        default void onTimeout() {
        }

        default void onFinish() {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    public void start(final TaskCallback callback, long timeout, long interval) {
        cancel();
        task = new Runnable() {
            @Override
            public void run() {
                task = null;
                callback.onTimeout();
                callback.onFinish();
            }
        };
        handler.postDelayed(task, timeout);
    }

    public void schedule(TaskCallback callback, long timeout, long interval) {
        start(callback, timeout, interval);
    }

    public void cancel() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }
}
