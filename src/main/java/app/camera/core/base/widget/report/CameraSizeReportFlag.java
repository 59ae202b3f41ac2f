package app.camera.core.base.widget.report;

/**
 * Whether the camera reports the preview and picture sizes it chose (once a run).
 */
public final class CameraSizeReportFlag {
    public static boolean reported = false;

    /** True the first time it is asked, so the sizes are reported once. */
    public static synchronized boolean isEnabled() {
        if (reported) {
            return false;
        }
        reported = true;
        return true;
    }
}
