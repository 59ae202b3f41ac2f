package app.cache.imageloader;

import android.content.Context;

import app.core.base.common.imageloader.BitmapChecker;

/**
 * Opens the app's pages for a picked picture.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /** The compare page, with the two strings as its extras. */
    public static void startWithExtras(Context context, String extra1, String extra2) {
        BitmapChecker.startWithExtras(context, extra1, extra2);
    }
}
