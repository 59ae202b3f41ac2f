package app.handler;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {

    public static volatile MainThreadPoster instance;
    public Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadPoster getInstance() {
        if (instance == null) {
            synchronized (MainThreadPoster.class) {
                if (instance == null) {
                    instance = new MainThreadPoster();
                }
            }
        }
        return instance;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void removeTask(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
