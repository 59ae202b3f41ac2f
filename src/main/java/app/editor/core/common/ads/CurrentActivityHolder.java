package app.editor.core.common.ads;

import android.app.Activity;

/**
 * The editor screen on show, for ads that need an activity (nothing reads it: it is not kept).
 */
public final class CurrentActivityHolder {
    public static void set(Activity activity) {
    }
}
