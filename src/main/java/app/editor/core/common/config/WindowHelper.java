package app.editor.core.common.config;

import android.app.Activity;

/**
 * Window settings of a screen.
 */
public final class WindowHelper {
    public static void setSoftInputMode(Activity activity, int mode) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(mode);
        }
    }
}
