/*
 * Stand-in for the push SDK's countdown: after the total time it calls its listener once (on
 * the main thread), unless cancelled first.
 */
package cn.jpush.android.lifecycle2;

import android.os.Handler;
import android.os.Looper;

public class ScheduledTimer {
    public interface TimerListener {
        void run();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pending;

    public void start(final TimerListener listener, long totalMs, long intervalMs) {
        cancel();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (listener != null) {
                    listener.run();
                }
            }
        };
        handler.postDelayed(pending, Math.max(0, totalMs));
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
