package config.ui.ui;

/**
 * Build switches of the camera screens' helpers: debug logging stays off in this build.
 */
public final class BuildFlags {
    public static final boolean DEBUG = false;

    private BuildFlags() {
    }
}
