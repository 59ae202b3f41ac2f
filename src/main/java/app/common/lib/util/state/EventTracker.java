package app.common.lib.util.state;

/**
 * Whether the home screen's events are tracked; turned on once the user has left the start screen.
 */
public final class EventTracker {
    private static volatile boolean enabled;

    private EventTracker() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
