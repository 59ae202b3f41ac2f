/*
 * Computes one pixel size from the app context's screen height. It adds 20%, 8% and 12% of that
 * height, each truncated to an int, plus 39dp converted to pixels.
 */
package app.base.common.feature.editor.helper;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

import app.camera.util.ScreenUtils;

public final class SizeCalculator {

    /**
     * Returns a size in pixels derived from the screen height plus a fixed 39dp part.
     */
    public static final int calculateSize() {
        Context ctx = CameraApp.Companion.getContext();
        float screenAvailableHeightPx = (float) ScreenUtils.getScreenHeight(ctx);

        int iconSizeDp = 39;
        int iconSpacingPx = (int) (screenAvailableHeightPx * 0.08F);

        int bottomPaddingPx = (int) (ScreenUtils.getScreenHeight(ctx) * 0.12F);

        // Worked example for a 2000px screen height: 400 + 160 + the dp part (117 at a density of
        // 3) + 240 = 917. Each term is truncated separately, so rounding losses add up.
        int peekHeightPx =
                (int) (screenAvailableHeightPx * 0.2F)
                        + iconSpacingPx
                        + (int) app.base.common.util.DensityUtils.dpToPx(ctx, (float) iconSizeDp)
                        + bottomPaddingPx;
        return peekHeightPx;
    }
}
