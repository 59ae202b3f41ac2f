package app.base.common.core.feature.display;

/**
 * Told when a tool page is left (the picture it was to hold was never set nor read).
 */
public final class ToolPageReleaser {
    public static final ToolPageReleaser INSTANCE = new ToolPageReleaser();

    public final void release() {
    }
}
