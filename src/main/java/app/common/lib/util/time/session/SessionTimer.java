package app.common.lib.util.time.session;

import android.os.SystemClock;

/**
 * Measures the time of the current session from start() on.
 */
public final class SessionTimer {
    private static final SessionTimer instance = new SessionTimer();
    private long startedAt;

    private SessionTimer() {
    }

    public static SessionTimer getInstance() {
        return instance;
    }

    public synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
