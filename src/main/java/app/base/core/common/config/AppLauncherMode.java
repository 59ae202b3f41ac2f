package app.base.core.common.config;

/**
 * How the app was started: through the splash into the home page, or in the basic launcher mode.
 */
public enum AppLauncherMode {
    MAIN,
    SPLASH,
    LAUNCHER;

    // The basic launcher mode shows no promotions.
    public final boolean isAllowedFlag() {
        return this != LAUNCHER;
    }
}
