package app.lib.core.feature.image.core;

import android.graphics.Bitmap;

/**
 * Whether a picture can still be drawn or sent: present, not recycled and not empty.
 */
public final class BitmapChecker {
    private BitmapChecker() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}
