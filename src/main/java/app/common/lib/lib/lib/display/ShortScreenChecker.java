package app.common.lib.lib.lib.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Whether the screen is too short for the tall (rect) camera crop: its long side is under 1.5
 * times its short side.
 */
public final class ShortScreenChecker {
    private ShortScreenChecker() {
    }

    public static boolean isGranted(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && longSide < shortSide * 1.5f;
    }
}
