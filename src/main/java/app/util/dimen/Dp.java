package app.util.dimen;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels.
 */
public final class Dp {

    public static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
