package app.base.common.mode.state;

/**
 * Whether the app runs in safe mode (ads and remote features off).
 */
public final class Companion {
    public static final Companion INSTANCE = new Companion();

    public boolean safeMode;

    public final boolean isSafeMode() {
        return safeMode;
    }
}
