package app.base.common.mode.state;

/**
 * Whether the app runs in safe mode (ads and remote features off).
 */
public final class SafeModeState {
    public static final SafeModeState INSTANCE = new SafeModeState();

    public boolean safeMode;

    public final boolean isSafeMode() {
        return safeMode;
    }
}
