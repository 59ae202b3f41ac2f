package app.common.lib.util.state;

/**
 * Whether the home screen's events are tracked; turned on once the user has left the start screen
 * (nothing reads it: it is not kept).
 */
public final class HomeTrackingSwitch {
    private HomeTrackingSwitch() {
    }

    public static void setEnabled(boolean value) {
    }
}
