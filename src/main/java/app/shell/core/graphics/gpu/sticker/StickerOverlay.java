package app.shell.core.graphics.gpu.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.shell.core.graphics.gpu.sticker.filter.RenderOverlay;

/**
 * A sticker of the photo-edit page, put over the whole picture; the default one (no sticker) has no
 * picture.
 */
public final class StickerOverlay extends RenderOverlay {
    public final int id;
    public Bitmap picture;

    public StickerOverlay(int id, Bitmap picture) {
        this.id = id;
        this.picture = picture;
    }

    @Override
    public void draw(Canvas canvas) {
        if (picture != null && !picture.isRecycled()) {
            canvas.drawBitmap(picture, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        }
    }
}
