package app.core.crash;

/**
 * Switches of the crash guard: in debug it logs whether it could hook the main thread's handler.
 */
public final class CrashSettings {
    public static final CrashSettings INSTANCE = new CrashSettings();

    public boolean debug;

    private CrashSettings() {
    }

    public boolean isDebug() {
        return debug;
    }
}
