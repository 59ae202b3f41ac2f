package app.base.common.core.feature.display;

/**
 * Told when a tool page is left (the picture it was to hold was never set nor read).
 */
public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    public final void release() {
    }
}
