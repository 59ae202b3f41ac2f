package app.camera.core.ui.feed;

import java.util.UUID;

/**
 * The feed's visit: its id and start time, and whether the time to its first picture was reported.
 */
public final class FeedSession {
    public final String sessionId = UUID.randomUUID().toString();
    public final long startTime = System.currentTimeMillis();
    public boolean reported;

    public static final Companion Companion = new Companion();

    public final String getSessionId() {
        return sessionId;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final boolean isReported() {
        return reported;
    }

    public final void setReported(boolean reported) {
        this.reported = reported;
    }

    public static final class Companion {
        private FeedSession session;

        public synchronized FeedSession get() {
            if (session == null) {
                session = new FeedSession();
            }
            return session;
        }
    }
}
