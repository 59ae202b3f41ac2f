/*
 * Handles the filter panel for a MapLayerController. prepare points the layer manager at the
 * controller's filter config, loads the renderer and keeps a copy of the handled layer's filter.
 * onFilterPicked stores and previews each pick, and onConfirm applies it. When the resource keyed
 * by the string form of 22013 is locked, confirm shows a toast and a dialog instead, and the
 * completion callback locks that key and applies the filter after 200 ms. close, a direct confirm
 * and the delayed apply all end by clearing the handled layer, setting edit mode 0 and nulling the
 * filter.
 */
package app.editor.core.main.sticker.edit;

import app.resource.database.ResourceLockHelper;
import app.common.core.stats.record.store.ResourceLockTracker;
import app.editor.core.main.layers.model.Sticker;
import app.editor.core.main.sticker.panel.FilterPanelListener;
import callbacks.EditRendererStatics;
import app.sticker.edit.FilterConfig;
import app.base.common.StringDecoder;

public class StickerRestoreCallback implements FilterPanelListener {

    /**
     * Working filter: set in prepare, replaced by onFilterPicked, null after close or apply.
     */
    public FilterConfig filter;

    public final MapLayerController owner;
    /**
     * Dialog callback for the locked path; its delayed task reads filter when it runs, not when
     * the dialog closes.
     */
    public ResourceLockHelper.Closable completion;

    public StickerRestoreCallback(MapLayerController controller) {
        this.owner = controller;
        this.completion = new ResourceLockHelper.Closable() {
            @Override
            public void showIndicatorView() {
                ResourceLockTracker.lockResource(String.valueOf(22013));
                // After a 200 ms delay on the owner's handler, runs the same apply-and-teardown
                // sequence as onConfirm.
                MapLayerController.getHandler(owner).postDelayed(() -> {
                    MapLayerController.getStickerRenderer(owner).applyFilter(
                            MapLayerController.getSessionState(owner),
                            MapLayerController.getFilterConfig(owner),
                            StickerRestoreCallback.this.filter);
                    MapLayerController.finishEdit(owner);
                    MapLayerController.clearHanding(owner);
                    MapLayerController.getStickerPanel(owner).setEditMode(0);
                    StickerRestoreCallback.this.clearFilter();
                },200);
            }
        };
    }

    @Override
    public void close() {
        // Hides the indicator and discards the picked filter without applying it.
        MapLayerController.getStickerRenderer(owner).showIndicatorView(MapLayerController.getFilterConfig(owner), false);
        MapLayerController.clearHanding(owner);
        MapLayerController.getStickerPanel(owner).setEditMode(0);
        this.clearFilter();
    }

    public final void clearFilter() {
        this.filter = null;
    }

    @Override
    public void onFilterPicked(FilterConfig filterConfig) {
        this.filter = filterConfig;
        // Previews the picked filter against the controller's filter config.
        MapLayerController.getStickerRenderer(owner).update(filterConfig, MapLayerController.getFilterConfig(owner));
    }

    @Override
    public void onConfirm() {

        // The locked path defers applying to completion and leaves filter set so the delayed apply
        // can use it.
        if (ResourceLockHelper.INSTANCE.isResourceLocked(String.valueOf(22013))) {
            MapLayerController.setPendingKey(owner, String.valueOf(22013));
            MapLayerController.showToast(owner, StringDecoder.decode("Bx9XNjIEBFE0AwIP"));
            MapLayerController.showDialog(owner, this.completion);
        } else {
            MapLayerController.getStickerRenderer(owner).applyFilter(
                    MapLayerController.getSessionState(owner),
                    MapLayerController.getFilterConfig(owner),
                    this.filter
            );
            MapLayerController.finishEdit(owner);
            MapLayerController.clearHanding(owner);
            MapLayerController.getStickerPanel(owner).setEditMode(0);
            this.clearFilter();
        }
    }

    @Override
    public FilterConfig getCurrentFilter() {
        Sticker handingLayer = MapLayerController.getStickerPanel(owner).getHandingLayer();
        // Falls back to a new FilterConfig when no layer is handled.
        return handingLayer != null ? handingLayer.getInfo().filter : new FilterConfig();
    }

    @Override
    public void prepare() {

        MapLayerController.getLayerManager(owner).setSource(MapLayerController.getFilterConfig(owner));
        MapLayerController.getStickerRenderer(owner).load(MapLayerController.getStickerPanel(owner), MapLayerController.getLayerManager(owner));
        // A null filter on the layer's info yields a new FilterConfig; otherwise the result of
        // copy() is kept.
        FilterConfig filterConfig = this.getCurrentFilter();
        this.filter = filterConfig;
        if (filterConfig != null) {
            this.filter = filterConfig.copy();
        } else {
            this.filter = new FilterConfig();
        }
    }

    @Override
    public void showIndicatorView() {
        // Delegates to EditRendererStatics, passing this callback.
        EditRendererStatics.showIndicatorView(this);
    }

}
