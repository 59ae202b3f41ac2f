package app.shell.core.graphics.gpu.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.shell.core.graphics.gpu.sticker.filter.RenderOverlay;

/**
 * Draws a picture through an overlay: the picture first, then the overlay over it.
 */
public final class OverlayBitmapRenderer {
    public final RenderOverlay overlay;
    public Bitmap image;
    public boolean recycleImage;

    public OverlayBitmapRenderer(RenderOverlay overlay) {
        this.overlay = overlay;
    }

    public final void draw(Bitmap bitmap, boolean recycle) {
        this.image = bitmap;
        this.recycleImage = recycle;
    }

    public final void render(Canvas canvas) {
        if (image != null) {
            canvas.drawBitmap(image, 0f, 0f, null);
        }
        overlay.draw(canvas);
    }

    public final void release() {
        if (recycleImage && image != null) {
            image.recycle();
        }
        image = null;
    }
}
