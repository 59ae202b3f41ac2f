package app.base.core.common.config;

/**
 * Whether the home page asks before the app is left.
 */
public final class ExitConfig {
    public static boolean enabled = true;

    public static final boolean isEnabled() {
        return enabled;
    }
}
