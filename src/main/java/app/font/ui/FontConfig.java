/*
 * Holds one process-wide EventLogger in a static field, set and read through INSTANCE. It stays
 * null until setListener is called.
 */
package app.font.ui;

import app.platform.content.sink.EventLogger;

public final class FontConfig {

    public static final FontConfig INSTANCE = new FontConfig();

    public static EventLogger listener;

    public final EventLogger getListener() {
        return listener;
    }

    public final void setListener(EventLogger statsEventListener) {
        listener = statsEventListener;
    }

}
