package app.utils.core.screen;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system display density.
 */
public final class SizeUtils {

    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
