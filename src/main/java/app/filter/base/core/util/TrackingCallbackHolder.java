package app.filter.base.core.util;

import app.platform.content.sink.EventLogger;

public final class TrackingCallbackHolder {
    /**
     * Companion methods forward to the static members, so both access paths share one callback.
     */
    public static final Companion INSTANCE = new Companion();
    public static TrackingStateCallback callback;

    public static final TrackingStateCallback getCallback() {
        return callback;
    }

    public static final void setCallback(TrackingStateCallback analytics) {
        callback = analytics;
    }

    /**
     * The logger is accepted but not stored, so init and setLogger have no effect.
     */
    public static final void setLogger(EventLogger eventLogger) {
    }

    public static final class Companion {
        public Companion() {
        }

        public final void setLogger(EventLogger eventLogger) {
            TrackingCallbackHolder.setLogger(eventLogger);
        }

        public final TrackingStateCallback getCallback() {
            return TrackingCallbackHolder.getCallback();
        }

        public final void updateCallback(TrackingStateCallback analytics) {
            TrackingCallbackHolder.setCallback(analytics);
        }

        /**
         * Same as updateCallback; null clears the callback.
         */
        public final void setCallback(TrackingStateCallback analytics) {
            updateCallback(analytics);
        }

        public final void init(EventLogger eventLogger) {
            setLogger(eventLogger);
        }
    }
}
