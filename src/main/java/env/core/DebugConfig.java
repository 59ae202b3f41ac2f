package env.core;

/**
 * Build switches of the photo-edit page: debug logging is off in this build.
 */
public final class DebugConfig {
    public static final class Flags {
        public static final boolean DEBUG = false;
    }
}
