package app.camera.core.editor.page;

import android.app.Activity;

/**
 * Remembers the page that last heard the end of an AI effect job.
 */
public final class BitmapChecker {
    public static final BitmapChecker instance = new BitmapChecker();

    public String lastPage;

    public final void record(Activity activity) {
        lastPage = activity.getClass().getName();
    }
}
