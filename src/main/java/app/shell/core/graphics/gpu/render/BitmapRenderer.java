package app.shell.core.graphics.gpu.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Renders its helper's picture into a new bitmap of the given size.
 */
public final class BitmapRenderer {
    public final int width;
    public final int height;
    public OverlayBitmapRenderer helper;

    public BitmapRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void setHelper(OverlayBitmapRenderer helper) {
        this.helper = helper;
    }

    public final Bitmap getBitmap() {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        helper.render(new Canvas(result));
        return result;
    }

    public final void release() {
        helper = null;
    }
}
