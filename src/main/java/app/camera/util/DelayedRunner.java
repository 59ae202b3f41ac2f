/*
 * Runs action on a Handler after a delay. Each schedule call cancels the earlier post, so only the
 * latest one fires. pending is true from a successful post until task starts running.
 */
package app.camera.util;

import android.os.Handler;

public class DelayedRunner<T> {
	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so the runner must
	 * be built on a thread that has one.
	 */
	public Handler handler = new Handler();
    public Runnable task = new Runnable() {
            @Override
            public void run() {
                pending = false;
                if(action != null) action.run();
        }
    };
        public final Runnable action;
        public final T first;
        public final T second;

    public DelayedRunner(T state, T lastStartedState, long restartDelay, Runnable action) {
            first = state;
            second = lastStartedState;
            this.delayMillis = restartDelay;
            this.action = action;
        }

        public final long delayMillis;

        public boolean pending;

    public void schedule(long delay) {
        handler.removeCallbacks(task);
        pending = handler.postDelayed(task, delay);
    }

    public void start() {
                schedule(delayMillis);
        }


}
