package app.sticker.core.feature.ui.edit;

import static app.sticker.core.feature.ui.edit.MapLayerController.*;

import app.Comment.core.core.core.tracking.Analytics;
import app.resource.database.ResourceLockHelper;
import app.account.dialog.SafetyChecks;
import app.base.common.StringDecoder;
import app.sticker.core.feature.data.model.layer.entity.AppContextHolder2;
import app.platform.content.sink.SinkAdapter;
import callbacks.PageStateListener;
import app.sticker.core.feature.ui.callbacks.PageStateListenerDefaults;

public class LayerPresenter implements PageStateListener {

    public final MapLayerController controller;
    public AppContextHolder2 pendingLayer = null;
    public AppContextHolder2 selectedLayer = null;

    public LayerPresenter(MapLayerController controller) {
        this.controller = controller;
    }

    public static AppContextHolder2 setPendingLayer(LayerPresenter presenter, AppContextHolder2 layer) {
        presenter.pendingLayer = layer;
        return layer;
    }

    public static AppContextHolder2 getSelectedLayer(LayerPresenter presenter) {
        return presenter.selectedLayer;
    }

    public static AppContextHolder2 getPendingLayer(LayerPresenter presenter) {
        return presenter.pendingLayer;
    }

    public final Analytics.Holder listener =
            new Analytics.Holder() {
                @Override
                public void onConfirmed() {
                    if (isMultiLayerMode(controller)) {
                        if (getSelectedLayer(LayerPresenter.this) != null) {
                            getSelectedLayer(LayerPresenter.this).setBusy(true);
                            confirmLayerChange(
                                    controller,
                                    getSelectedLayer(LayerPresenter.this),
                                    confirmed -> {
                                        if (confirmed) {
                                            if (getLayerSelector(controller) != null) {
                                                getLayerSelector(controller).select(getSelectedLayer(LayerPresenter.this));
                                            }
                                            setPendingLayer(LayerPresenter.this, getSelectedLayer(LayerPresenter.this));
                                            getLayerList(controller).remove(getSelectedLayer(LayerPresenter.this));
                                        }
                                    });
                            MapLayerController.applyPending(controller);
                        }
                    } else {
                        if (getSelectedLayer(LayerPresenter.this) != null) {
                            if (!SafetyChecks.isCompromised()) {
                                ResourceLockHelper.lockResource(getSelectedLayer(LayerPresenter.this).getId());
                                getSelectedLayer(LayerPresenter.this).setActive(true);
                            }
                            confirmLayerChange(
                                    controller,
                                    getSelectedLayer(LayerPresenter.this),
                                    confirmed -> {
                                        if (confirmed) {
                                            if (getLayerSelector(controller) != null) {
                                                getLayerSelector(controller).select(getPendingLayer(LayerPresenter.this));
                                            }
                                            setPendingLayer(LayerPresenter.this, getSelectedLayer(LayerPresenter.this));
                                            getLayerList(controller).remove(getSelectedLayer(LayerPresenter.this));
                                        }
                                    });
                            MapLayerController.applyPending(controller);
                        }
                    }
                }


            };

    @Override
    public void onShow() {
        setPresenter(controller,listener);

        setLayerPanelVisible(controller,true);
        setPanelState(controller,6);

        if (getLayerResult(controller)!= null && getLayerResult(controller).showIndicatorView != null) {
            pendingLayer = getLayerResult(controller).showIndicatorView;
        }

        getAdapter(controller).setItems(getModel(controller).getItems());
        getLayerList(controller).populate(getLayerState(controller).getLayersList(),getAdapter(controller));
                SinkAdapter.sendLayerEvent(StringDecoder.decode(""),
                        getActiveLayer(controller) != null ? getActivePresenter(controller).pendingLayer : null,
                        getSelectedLayerState(controller) != null ? getSelectedPresenter(controller).selectedLayer : null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        getLayerEntry(controller) != null ? getLayerEntryInfo(controller).layerId : null,
                        getRootItem(controller) != null ? getRootItemInfo(controller).item : null,
                        0L,
                        0L);
    }

    @Override
    public void onLayerSelected(AppContextHolder2 layer) {

        if (pendingLayer != null) {
            if (pendingLayer.getId().equals(layer.getId())) return;
        }

        if (getEvents(controller) != null) {
            getEvents(controller).notifySelect(layer);
        }

        if (isMultiLayerMode(controller)) {
            setPresenter(controller,listener);
            confirmLayerChange(
                    controller,
                    layer,
                    confirmed -> {
                        if (confirmed) {
                            pendingLayer = layer;
                            setVisibleFlag(controller,!(layer.isLocked()));
                           if (getLayerSelector(controller) != null) {
                                getLayerSelector(controller).select(pendingLayer);
                                if (!(isBusy(controller))) {
                                    getLayerSelector(controller).refresh();
                                }
                            }
                            getLayerList(controller).remove(layer);
                        }
                    });

            MapLayerController.applyPending(controller);

        } else {
            if (!(layer.isLocked()) && Analytics.INSTANCE.isLocked(layer.getId())) {
                selectedLayer = layer;
                setLockedId(controller, layer.getId());
                setStatus(controller,StringDecoder.decode(""));
                setMessage(controller,StringDecoder.decode(""));
                attachListener(controller,listener);
            } else {
                confirmLayerChange(
                        controller,
                        layer,
                        confirmed -> {
                            if (confirmed) {
                                pendingLayer = layer;
                                setVisibleFlag(controller,!(layer.isLocked()));
                                if (getLayerSelector(controller) != null) {
                                    getLayerSelector(controller).select(pendingLayer);
                                }
                                getLayerList(controller).remove(layer);
                            }
                        });

                MapLayerController.applyPending(controller);
            }
        }
    }


   @Override
   public AppContextHolder2 getCurrentLayer() {
        return (pendingLayer = getLayerList(controller).getCurrent());
    }

    @Override
    public boolean isMultiLayer() {
        return isMultiLayerMode(controller);
    }

    @Override
    public void onEdit() {
        setEditing(controller,true);
        startEditing(controller);
        setTitle(controller,StringDecoder.decode(""));
    }

    @Override
    public void onDismiss() {
        dismiss(controller);
    }

    @Override
    public void close() {
        PageStateListenerDefaults.close(this);
   }
}
