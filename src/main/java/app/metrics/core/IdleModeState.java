package app.metrics.core;

/** The metrics' state as the brightness sensor reads it: whether the device's idle mode is followed (nothing turns it on). */
public final class IdleModeState {
    public static boolean isIdle;

    private IdleModeState() {
    }
}
