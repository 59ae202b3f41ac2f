package app.utils.core.screen;

import android.content.res.Resources;

/**
 * Size of the screen in pixels, from the system display metrics.
 */
public final class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
