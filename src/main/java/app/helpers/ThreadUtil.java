/*
 * Runs a Callable on the main thread, directly when already there and otherwise by posting it
 * through the UI-thread executor.
 */
package app.helpers;

import android.os.Looper;

import bolts.Task;

import java.util.concurrent.Callable;

public class ThreadUtil {
    public static void runOnMainThread(final Callable callable) {
        if (isMainThread()) {
            try {
                // On the main thread, the call is synchronous and any exception is swallowed; from
                // other threads, the method returns before the call runs.
                callable.call();
            } catch (Exception e) {
            }
        } else {
            Task.call(callable, Task.UI_THREAD_EXECUTOR);
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
