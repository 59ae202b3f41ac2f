package app.base.common.util;

import android.content.Context;

/**
 * dp to pixels.
 */
public final class DensityUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
