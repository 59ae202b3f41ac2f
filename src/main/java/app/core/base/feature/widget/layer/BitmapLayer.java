package app.core.base.feature.widget.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.core.base.feature.media.StickerLayerData;

/** A sticker layer that shows a picture. */
public class BitmapLayer extends Layer {
    public final Bitmap bitmap;

    public BitmapLayer(StickerLayerData data, Bitmap bitmap) {
        this.layerData = data;
        this.bitmap = bitmap;
    }

    /** Starts at the origin, at the picture's own size. */
    public void setup() {
        matrix.reset();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }
}
