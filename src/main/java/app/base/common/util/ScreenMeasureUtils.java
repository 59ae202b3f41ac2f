package app.base.common.util;

import android.content.res.Resources;

/**
 * Screen measures.
 */
public final class ScreenMeasureUtils {

    /** The width of the screen in pixels. */
    public static float screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
