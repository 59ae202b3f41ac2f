package app.filter.base.core.util;

import app.platform.content.sink.EventLogger;

public final class TrackingCallbackHolder {
    /**
     * Companion methods forward to the static members, so both access paths share one callback.
     */
    public static final Companion INSTANCE = new Companion();
    public static Analytics callback;

    public static final Analytics getCallback() {
        return callback;
    }

    public static final void setCallback(Analytics analytics) {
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

        public final Analytics getCallback() {
            return TrackingCallbackHolder.getCallback();
        }

        public final void updateCallback(Analytics analytics) {
            TrackingCallbackHolder.setCallback(analytics);
        }

        /**
         * Same as updateCallback; null clears the callback.
         */
        public final void setCallback(Analytics analytics) {
            updateCallback(analytics);
        }

        public final void init(EventLogger eventLogger) {
            setLogger(eventLogger);
        }
    }
}
