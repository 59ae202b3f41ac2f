package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.base.common.widget.layer.StickerLayerView;
import app.base.common.widget.layer.element.LayerFilter;
import app.core.base.feature.widget.OnStickerOperationListener;
import app.core.base.feature.widget.layer.Layer;
import app.render.base.base.base.filter.FilterItem;
import app.shared.common.common.common.renderer.EditRendererBean;
import app.tab.common.TabInfo;

/**
 * The sticker editor's layer area: it holds the sticker view and the editing switches the editor
 * view sets per mode, the background's settings and filters, and draws all into one picture.
 */
public class StickerContainer extends FrameLayout {
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public final StickerLayerView stickerView;
    public int drawMode;
    public boolean lockedHandlingLayer;
    public boolean lockedLayersEdit;
    public boolean border;
    public boolean icons;
    public boolean backgroundLayerSelectEnable;
    public boolean zoomable;
    public boolean watermarkClickEnable;
    public boolean deleteIconEnable;
    public boolean backgroundDeleteEnable;
    public boolean editable;
    public boolean operationIconTurnDownEnable;
    public boolean previewMode;
    public EditRendererBean backgroundEditRendererBean;
    public LayerFilter filter;
    public LayerFilter editFilter;
    public FilterItem layerFilter;
    public float layerFilterPercent;

    public StickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        stickerView = new StickerLayerView(context);
        addView(stickerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public StickerLayerView getStickerView() {
        return stickerView;
    }

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
    }

    public void setLockedHandlingLayer(boolean locked) {
        lockedHandlingLayer = locked;
    }

    public void setLockedLayersEdit(boolean locked) {
        lockedLayersEdit = locked;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public void setIcons(boolean icons) {
        this.icons = icons;
    }

    public void setBackgroundLayerSelectEnable(boolean enable) {
        backgroundLayerSelectEnable = enable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setWatermarkClickEnable(boolean enable) {
        watermarkClickEnable = enable;
    }

    public void setDeleteIconEnable(boolean enable) {
        deleteIconEnable = enable;
    }

    public void setBackgroundDeleteEnable(boolean enable) {
        backgroundDeleteEnable = enable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOperationIconTurnDownEnable(boolean enable) {
        operationIconTurnDownEnable = enable;
    }

    public void setLayerOperationListener(OnStickerOperationListener listener) {
        stickerView.listener = listener;
    }

    public EditRendererBean getBackgroundEditRendererBean() {
        return backgroundEditRendererBean;
    }

    public void setEditRendererBean(EditRendererBean bean) {
        backgroundEditRendererBean = bean;
    }

    public void clearSelection() {
        stickerView.resetSelection();
    }

    /** The filter laid on a layer (or, for none, on the background) at a strength. */
    public void applyFilter(Layer layer, FilterItem filter, float percent, TabInfo tab) {
        layerFilter = filter;
        layerFilterPercent = percent;
        stickerView.invalidate();
    }

    public Layer getHandingLayer() {
        return stickerView.handlingLayer;
    }

    public void setHandlingLayer(Layer layer) {
        stickerView.handlingLayer = layer;
        stickerView.invalidate();
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public void loadBitmap(Bitmap bitmap, boolean refresh) {
        stickerView.backgroundBitmap = bitmap;
        if (refresh) {
            stickerView.invalidate();
        }
    }

    public void setFilter(LayerFilter filter) {
        this.filter = filter;
    }

    public void setEditFilter(LayerFilter filter) {
        editFilter = filter;
    }

    public void onResumed() {
        stickerView.invalidate();
    }

    /** Draws the background and its layers (with the watermark when asked) into a picture of the background's size. */
    public void onBitmap(boolean withWatermark, BitmapCallback callback) {
        Bitmap background = stickerView.backgroundBitmap;
        if (background == null) {
            callback.onBitmap(null);
            return;
        }
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        Matrix toPicture = new Matrix();
        stickerView.imageMatrix.invert(toPicture);
        canvas.concat(toPicture);
        for (Layer layer : stickerView.layers) {
            layer.draw(canvas);
        }
        Layer watermark = stickerView.watermarkLayer;
        if (withWatermark && watermark != null && !watermark.removed) {
            watermark.draw(canvas);
        }
        callback.onBitmap(result);
    }
}
