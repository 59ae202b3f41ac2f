package app.sticker.core.base;

import android.content.Context;

/**
 * Density conversion for the sticker panels' rows (paddings and dividers given in dp).
 */
public final class ScreenUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
