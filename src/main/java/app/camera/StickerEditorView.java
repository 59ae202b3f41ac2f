/*
 * Wraps a StickerContainer in a FrameLayout and forwards editing calls to it or to its sticker
 * layer view. These calls cover the background bitmap, filters, layers, the watermark, edit modes
 * and layer order. init inflates the layout, finds the container and a loading view, and sets
 * defaults ending in edit mode 0, so the other methods rely on it having run. The view also keeps
 * the last background bitmap, filter and filter percent it was given, so callers can read them
 * back. Only some methods check for a null container; the rest use it directly.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.render.base.base.base.filter.FilterItem;
import app.shared.common.common.common.renderer.EditRendererBean;
import app.toast2.ToastUtils;
import app.core.base.feature.widget.layer.Layer;
import app.base.common.widget.layer.element.LayerFilter;
import app.core.base.feature.widget.OnStickerOperationListener;
import app.base.common.widget.layer.StickerLayerView;
import app.model.imagelayer.Marker;
import app.base.common.widget.data.BackgroundLayerElement;
import app.tab.common.TabInfo;

public class StickerEditorView extends FrameLayout {
    public StickerContainer stickerContainer;
    public LoadingView2 loadingView;

    /**
     * Last non-null bitmap passed to setBitmapAndRefresh; a null input leaves it unchanged.
     */
    public Bitmap backgroundBitmap;

    public FilterItem currentFilter;

    /**
     * Percent of the last non-null filter applied; a null filter leaves it as it was.
     */
    public float currentFilterPercent;

    public StickerEditorView(Context context, AttributeSet attr) {

        super(context, attr);
        init(context, attr);

    }

    public void setBitmap(Bitmap bitmap) {
        // The bitmap is loaded with refresh set to false.
        setBitmapAndRefresh(bitmap, false);
    }

    public void setBackgroundLayerElement(BackgroundLayerElement bean) {
        stickerContainer.getStickerView().setBackgroundLayerElement(bean);
    }

    public BackgroundLayerElement getBackgroundLayerElement() {
        return stickerContainer.getStickerView().getBackgroundLayerElement();
    }

    public void setEditMode(int editMode) {
        // Only modes 0, 1 and 8 set flags, and any other value changes nothing. Flags a case does
        // not set keep whatever an earlier mode or init left: mode 1 leaves background-layer
        // selection as it was, and mode 8 leaves watermark clicks as they were.
        switch (editMode) {
            case 0:
                // Mode 0 leaves the handling layer and the other layers unlocked and turns off
                // background selection, zoom and watermark clicks.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);

                stickerContainer.setBackgroundLayerSelectEnable(false);
                stickerContainer.setZoomable(false);
                stickerContainer.setWatermarkClickEnable(false);
                break;
            case 1:
                // Mode 1 locks the handling layer and turns on the delete icon, background
                // deletion and watermark clicks.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                stickerContainer.setZoomable(false);
                stickerContainer.setWatermarkClickEnable(true);
                break;
            case 8:
                // Mode 8 locks both the handling layer and editing of the other layers.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setLockedLayersEdit(true);
                stickerContainer.setBackgroundLayerSelectEnable(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setZoomable(false);
                break;
        }
    }


    /**
     * 设置编辑图片中框的边框样式开关
     */
    public void setBorder(boolean borderEnable) {
        // One flag drives both the border and the operation icons.
        if (stickerContainer != null) {
            stickerContainer.setBorder(borderEnable);
            stickerContainer.setIcons(borderEnable);
        }

    }

    public void setOnStickerOperationListener(OnStickerOperationListener onStickerOperationListener) {
        stickerContainer.setLayerOperationListener(onStickerOperationListener);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {

        inflate(context, R.layout.a0j, this);

        stickerContainer = (StickerContainer) findViewById(R.id.arw);
        loadingView = (LoadingView2) findViewById(R.id.i3);
        // These defaults are set before setEditMode(0), which sets zoom off again and turns the
        // border and icons on.
        stickerContainer.setZoomable(false);
        stickerContainer.setEditable(true);
        stickerContainer.getStickerView().setSelectable(false);
        stickerContainer.setOperationIconTurnDownEnable(true);
        setEditMode(0);

    }

    public StickerContainer getStickerLayout() {
        return stickerContainer;
    }

    public StickerLayerView getStickerView() {
        // Returns null when no container was found, unlike most methods here.
        if (null == stickerContainer) {
            return null;
        }
        return stickerContainer.getStickerView();
    }

    /**
     * 背景图层的编辑对象
     */
    public Marker getBackgroundEditFilter() {
        // Reads the labelText field of the background layer element; if no element is set, this
        // dereference throws.
        return stickerContainer.getStickerView().getBackgroundLayerElement().labelText;
    }

    public EditRendererBean getBackgroundEditRendererBean() {
        return stickerContainer.getBackgroundEditRendererBean();
    }

    public void clearSelection() {
        stickerContainer.clearSelection();
    }

    public List<Layer> getStickerList() {
        return getStickerLayout().getStickerView().getLayersList();
    }


    /**
     * 为图层应用效果并记录当前效果及其强度
     */
    public void applyFilterWithPercent(Layer stickerBitmapLayer,final FilterItem editFilter,final float p,TabInfo blurEdit) {
        // The filter and percent are recorded before the container check, so the getters reflect
        // the call even without a container. A null filter clears currentFilter but keeps the
        // previous percent.
        currentFilter = editFilter;
        if (editFilter!=null){
            // The percent is also written onto the filter item itself.
            editFilter.labelPercent = p;
            currentFilterPercent = p;
        }
        if (stickerContainer == null) {
            return;
        }
        stickerContainer.applyFilter(stickerBitmapLayer,editFilter,p,blurEdit);
    }

    public FilterItem getCurrentFilter() {
        return currentFilter;
    }

    public int getStickerSize() {
        // Returns 0 when there is no container.
        if (stickerContainer != null) {
            return stickerContainer.getStickerView().getLayersList().size();
        }
        return 0;
    }


    public Layer getHandingLayer() {
        if (stickerContainer != null) {
            return stickerContainer.getHandingLayer();
        }
        return null;
    }

    public void removeWatermark() {
        // Whatever getWatermarkLayer returns is passed straight to removeLayer.
        Layer bitmapLayerElement = stickerContainer.getStickerView().getWatermarkLayer();
        stickerContainer.getStickerView().removeLayer(bitmapLayerElement);
    }

    public void setPreviewMode(boolean previewMode) {
        stickerContainer.setPreviewMode(previewMode);
    }

    public void setZoomable(boolean zoomable) {
        stickerContainer.setZoomable(zoomable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public void setBitmapAndRefresh(Bitmap bitmap, boolean refresh) {
        // A null bitmap is ignored, so the previous backgroundBitmap and the container's content
        // stay.
        if (bitmap == null) {
            return;
        }
        backgroundBitmap = bitmap;
        stickerContainer.loadBitmap(bitmap, refresh);
    }

    public void applyFilter(LayerFilter currentFilter) {
        stickerContainer.setFilter(currentFilter);
    }

    public void clearBackgroundLayer() {
        stickerContainer.getStickerView().removeLayer(null);
    }

    public void setFilterOnly(LayerFilter currentFilter) {
        stickerContainer.setEditFilter(currentFilter);
    }

    public Matrix getImageMatrix() {
        return getStickerLayout().getStickerView().getImageMatrix();
    }

    /**
     * Never returns null: a new empty bean is returned when there is no container or it has no
     * background bean.
     */
    public EditRendererBean getEditRendererBean() {
        if (stickerContainer == null) {
            return new EditRendererBean();
        }
        EditRendererBean backgroundRendererBean = stickerContainer.getBackgroundEditRendererBean();
        return backgroundRendererBean != null ? backgroundRendererBean : new EditRendererBean();
    }

    public void setEditRendererBean(EditRendererBean editRendererBean) {
        if (stickerContainer == null) {
            return;
        }
        stickerContainer.setEditRendererBean(editRendererBean);
    }

    /**
     * 当前图层置于最顶层，已在最顶层时给出提示
     */
    public void bringLayerToFront() {
        // The handling layer counts as frontmost when its index equals the last index, such as
        // index 2 of 3 layers; then a toast is shown instead of moving it.
        if (stickerContainer.getStickerView().indexOfLayer(stickerContainer.getHandingLayer()) == stickerContainer.getStickerView().getLayersList().size() - 1) {
            ToastUtils.showText(getContext(), R.string.a17);
        } else {
            stickerContainer.getStickerView().moveToFront();
        }
    }

    public float getCurrentFilterPercent() {
        return currentFilterPercent;
    }

    /** The sticker editor's calls: a new picture drops the stickers; stickers go on top or above the one in hand. */
    public void clearStickers() {
        stickerContainer.getStickerView().clearLayers();
    }

    public void refresh() {
        stickerContainer.getStickerView().invalidate();
    }

    public void addLayer(Layer layer) {
        stickerContainer.getStickerView().addLayer(layer);
    }

    public void updateHandles() {
        // Updating handles only redraws the sticker view.
        refresh();
    }

    public void addLayerAbove(Layer layer) {
        stickerContainer.getStickerView().addLayerAbove(layer);
    }
}
