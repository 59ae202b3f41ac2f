package app.base.common.widget.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.base.common.widget.data.BackgroundLayerElement;
import app.core.base.feature.widget.OnStickerOperationListener;
import app.core.base.feature.widget.layer.BitmapLayer;
import app.core.base.feature.widget.layer.Layer;

/**
 * The sticker view: the background picture, the sticker layers over it (the last on top), the
 * watermark layer, and the layer in hand; a tap takes the top layer under the finger in hand, a double
 * tap tells the listener.
 */
public class StickerLayerView extends View {
    public final List<Layer> layers = new ArrayList<>();
    public Layer watermarkLayer;
    public Layer handlingLayer;
    public BackgroundLayerElement backgroundLayerElement;
    public Bitmap backgroundBitmap;
    public final Matrix imageMatrix = new Matrix();
    public boolean selectable;
    public OnStickerOperationListener listener;
    public final GestureDetector gestureDetector;

    public StickerLayerView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                handlingLayer = findLayer(e.getX(), e.getY());
                if (handlingLayer != null && listener != null) {
                    listener.onStickerClicked(handlingLayer);
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Layer layer = findLayer(e.getX(), e.getY());
                if (layer != null && listener != null) {
                    listener.onStickerDoubleTapped(layer);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /** The top layer whose picture lies under the point. */
    public Layer findLayer(float x, float y) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layer instanceof BitmapLayer && ((BitmapLayer) layer).bitmap != null) {
                Bitmap bitmap = ((BitmapLayer) layer).bitmap;
                RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                layer.getMatrix().mapRect(bounds);
                if (bounds.contains(x, y)) {
                    return layer;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundBitmap != null) {
            imageMatrix.setRectToRect(new RectF(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(backgroundBitmap, imageMatrix, null);
        }
        for (Layer layer : layers) {
            layer.draw(canvas);
        }
        if (watermarkLayer != null && !watermarkLayer.removed) {
            watermarkLayer.draw(canvas);
        }
    }

    public void setBackgroundLayerElement(BackgroundLayerElement element) {
        backgroundLayerElement = element;
    }

    public BackgroundLayerElement getBackgroundLayerElement() {
        return backgroundLayerElement;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public List<Layer> getLayersList() {
        return layers;
    }

    public Layer getWatermarkLayer() {
        return watermarkLayer;
    }

    public void setWatermarkLayer(Layer layer) {
        watermarkLayer = layer;
        invalidate();
    }

    /** Puts the layer on top; a new layer starts at the shown picture's top-left corner. */
    public void addLayer(Layer layer) {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        layer.getMatrix().postTranslate(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
        layers.add(layer);
        handlingLayer = layer;
        if (listener != null) {
            listener.onStickerAdded(layer);
        }
        invalidate();
    }

    /** Puts the layer just above the layer in hand (on top when none is in hand). */
    public void addLayerAbove(Layer layer) {
        int index = handlingLayer == null ? -1 : layers.indexOf(handlingLayer);
        layers.add(index < 0 ? layers.size() : index + 1, layer);
        handlingLayer = layer;
        if (listener != null) {
            listener.onStickerAdded(layer);
        }
        invalidate();
    }

    public void removeLayer(Layer layer) {
        if (layer == null) {
            return;
        }
        layer.removed = true;
        layers.remove(layer);
        if (handlingLayer == layer) {
            handlingLayer = null;
        }
        invalidate();
    }

    public void clearLayers() {
        layers.clear();
        handlingLayer = null;
        invalidate();
    }

    public Matrix getImageMatrix() {
        return imageMatrix;
    }

    public int indexOfLayer(Layer layer) {
        return layers.indexOf(layer);
    }

    public void moveToFront() {
        if (handlingLayer != null && layers.remove(handlingLayer)) {
            layers.add(handlingLayer);
            invalidate();
        }
    }

    public void resetSelection() {
        handlingLayer = null;
        invalidate();
    }
}
