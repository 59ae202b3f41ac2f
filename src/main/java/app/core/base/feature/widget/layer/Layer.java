package app.core.base.feature.widget.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.core.base.feature.media.StickerLayerData;

/**
 * A layer of the sticker view: what it shows (its data), where (its matrix), its level, and whether it
 * was removed.
 */
public abstract class Layer {
    public boolean removed;
    public int level;
    public StickerLayerData layerData;
    public final Matrix matrix = new Matrix();

    public StickerLayerData getLayerData() {
        return layerData;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix m) {
        matrix.set(m);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public abstract void draw(Canvas canvas);
}
