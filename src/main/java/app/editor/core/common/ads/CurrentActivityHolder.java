package app.editor.core.common.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The editor screen on show, for ads that need an activity; held weakly.
 */
public final class CurrentActivityHolder {
    public static WeakReference<Activity> current;

    public static void set(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
