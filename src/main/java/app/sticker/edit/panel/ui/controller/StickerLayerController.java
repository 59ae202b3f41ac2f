package app.sticker.edit.panel.ui.controller;

import com.lanbezo.camerahorcts.R;

import app.filter.base.core.util.event.Analytics;
import app.filter.base.core.util.item.Callback2;
import app.filter.base.core.util.item.StatusBarHelper;
import app.filter.base.core.util.launcher.CameraLauncher;
import app.filter.adapter.FilterProvider;
import app.sticker.edit.lock.util.LockChecker;
import app.base.common.StringDecoder;
import app.sticker.edit.panel.data.LayerItem;
import app.sticker.edit.panel.layer.model.Sticker;
import callbacks.EditRendererPanel;
import callbacks.ViewUtils;
import app.toast2.ToastUtils;
import app.ui.panel.BaseStickerEditPanel;
import app.ui.tree.ItemNode;

public class StickerLayerController implements EditRendererPanel {

    public String selectedText;

    /**
     * The controller of the selected panel type.
     */
    public BaseStickerEditPanel selectedPanel;

    /**
     * The current UI mode, -1 until a panel is selected.
     *
     * @see #onPanelSelected(int, String, BaseStickerEditPanel)
     */
    public int pendingType;
    public StatusBarHelper pendingSticker;
    public CameraLauncher cameraLauncher;


    public final MapLayerController mapLayerController;

    public float scale;
    public int hintState;

    public StickerLayerController(MapLayerController mapLayerController) {
        this.mapLayerController = mapLayerController;
        scale = 0.7f;
        pendingType = -1;
        hintState = 0;
        modeHolder = new DelayedModeDispatcher(this);
    }

    /**
     * The UI mode holder, handles delayed mode change.
     */
    public Analytics.Holder modeHolder;

    @Override
    public void close() {
        ItemNode edtItem = mapLayerController.getSelectedItem(mapLayerController);

        String modDesc;
        if (edtItem.key == 21100) {
            modDesc = StringDecoder.decode("");
        } else if (edtItem.key == 21101) {
            modDesc = StringDecoder.decode("");
        } else {
            modDesc = mapLayerController.resolveLayerName(mapLayerController, mapLayerController.getEditor(mapLayerController).getHandingLayer());
        }
        String itmDesc = StringDecoder.decode("");
        if (pendingSticker != null) {
            itmDesc = pendingSticker.label;
        }

        mapLayerController.logEvent(mapLayerController, StringDecoder.decode(""), modDesc, StringDecoder.decode(""), itmDesc, StringDecoder.decode(""));


        mapLayerController.getEditor(mapLayerController).applyItem(mapLayerController.getPanel(mapLayerController), edtItem, 3);

        pendingSticker = null;
        cameraLauncher = null;
        mapLayerController.setBusy(mapLayerController, false);

        // UI
        mapLayerController.setDrawingEnabled(mapLayerController, true);
        mapLayerController.getEditor(mapLayerController).setEditMode(0);
        mapLayerController.refreshView(mapLayerController);
    }

    @Override
    public void onShow() {
        hintState = 0;

        mapLayerController.getPreviewController(mapLayerController).expand(mapLayerController.getSelectedItem(mapLayerController), mapLayerController.getEditor(mapLayerController), mapLayerController.getRenderer(mapLayerController), mapLayerController.getPanel(mapLayerController));
        mapLayerController.getPreviewController(mapLayerController).refresh();

        mapLayerController.getPanel(mapLayerController).bindItem(mapLayerController.getSelectedItem(mapLayerController));

    }

    @Override
    public void onStickerSelected(StatusBarHelper noti) {
        if (noti == null) {
            return;
        }

        if (pendingSticker != noti) {
            mapLayerController.setBusy(mapLayerController, true);
            pendingSticker = noti;

            final Sticker bgEl = mapLayerController.getEditor(mapLayerController).getHandingLayer();

            final ItemNode imgEl = mapLayerController.getSelectedItem(mapLayerController);

            // Update
            mapLayerController.getEditor(mapLayerController).select(bgEl, noti, scale, imgEl);

            // Reset
            cameraLauncher = null;
        }
    }

    @Override
    public LayerItem getTargetItem() {
        LayerItem displayItem = null;
        scale = 0.7f;

        switch (mapLayerController.getSelectedItem(mapLayerController).key) {
            case 21101:
                displayItem = mapLayerController.getEditor(mapLayerController).getBackgroundLayerElement().item;
                break;

            case 21102:
                Sticker layerMask = mapLayerController.getEditor(mapLayerController).getStickerView().getBackgroundLayerMask();
                if (layerMask != null) {
                    displayItem = layerMask.getInfo().item;
                }
                break;

            default:
                Sticker foregroundLayer = mapLayerController.getEditor(mapLayerController).getHandingLayer();
                if (foregroundLayer != null) {
                    displayItem = foregroundLayer.getInfo().item;
                }
                break;
        }


        if (displayItem != null) {
            if (displayItem.key == 0) {
                pendingSticker = Callback2.INSTANCE.create(displayItem.value);
                scale = displayItem.right;
            }

            else {
                cameraLauncher = FilterProvider.resolveIcon(mapLayerController.getContext(mapLayerController), displayItem.value);
            }
        }


        return displayItem;
    }

    @Override
    public void onOpacityChanged(int opacity) {
        scale = opacity / 100f;

        Sticker bgEl = mapLayerController.getEditor(mapLayerController).getHandingLayer();

        ItemNode imgEl = mapLayerController.getSelectedItem(mapLayerController);
        mapLayerController.getEditor(mapLayerController).select(bgEl, pendingSticker, scale, imgEl);
    }

    @Override
    public void onPanelSelected(int type, String text, BaseStickerEditPanel panel) {
        if (text == null || panel == null) {
            return;
        }

        // Update UI
        mapLayerController.setCurrentLabel(mapLayerController, text);

        if (type == 0) {
            mapLayerController.showHint(mapLayerController, StringDecoder.decode(""));
        } else if (type == 1) {
            mapLayerController.showHint(mapLayerController, StringDecoder.decode(""));
        }

        pendingType = type;
        selectedPanel = panel;
        selectedText = text;
        mapLayerController.postModeDelayed(mapLayerController, modeHolder);
    }

    @Override
    public void commitSticker() {

        String modDesc;
        if (mapLayerController.getSelectedItem(mapLayerController).key == 21100) {
            modDesc = StringDecoder.decode("");
        } else if (mapLayerController.getSelectedItem(mapLayerController).key == 21101) {
            modDesc = StringDecoder.decode("");
        } else {
            modDesc = mapLayerController.resolveSourceName(mapLayerController, mapLayerController.getEditor(mapLayerController).getHandingLayer());
        }
        String itmDesc = StringDecoder.decode("");
        LayerItem imgEl = new LayerItem();
        imgEl.value = 0;
        if (pendingSticker != null) {
            itmDesc = pendingSticker.label;
            imgEl.key = 0;
            imgEl.value = pendingSticker.id;
            imgEl.right = scale;
        } else if (cameraLauncher != null) {
            itmDesc = cameraLauncher.text;
            imgEl.key = 1;
            imgEl.value = cameraLauncher.type;
        }

        mapLayerController.logEventDetailed(mapLayerController, StringDecoder.decode(""), modDesc, StringDecoder.decode(""), itmDesc, StringDecoder.decode(""));


        final ItemNode edtItem = mapLayerController.getSelectedItem(mapLayerController);
        if (edtItem != null && (edtItem.key == 21101 || edtItem.key == 21100)) {
            mapLayerController.getHistoryStack(mapLayerController).pendingItem = imgEl;
        }

        mapLayerController.getPreviewController(mapLayerController).setItem(mapLayerController.getCanvasSize(mapLayerController), mapLayerController.getDisplayConfig(mapLayerController).getDensity(), imgEl, mapLayerController.getSelectionState(mapLayerController).index, () -> {
            // Revert
            pendingSticker = null;
            cameraLauncher = null;
            mapLayerController.setBusy(mapLayerController, false);
            mapLayerController.clearSelection(mapLayerController);

            mapLayerController.setDrawingEnabled(mapLayerController, true);
            mapLayerController.getEditor(mapLayerController).setEditMode(0);
            mapLayerController.refreshView(mapLayerController);

        });
    }

    @Override
    public boolean onLayerSelected(CameraLauncher session) {

        // Dismiss duplicated select
        if (session == null || cameraLauncher == session) {
            return false;
        }

        mapLayerController.setBusy(mapLayerController, true);

        final Sticker bgEl = mapLayerController.getEditor(mapLayerController).getHandingLayer();

        // Check the lock state once per showing
        if (hintState == 0) {
            if (bgEl != null) {

                if (LockChecker.isLocked(bgEl.getLockKey())) {
                    hintState = -1;
                } else {
                    hintState = 1;
                }
            }
        }


        if (hintState == -1) {
            ToastUtils.show(mapLayerController.getContext(mapLayerController), R.string.a9r);
            mapLayerController.setBusy(mapLayerController, false);
            return false;
        }

        // Save session
        cameraLauncher = session;

        final ItemNode imgEl = mapLayerController.getSelectedItem(mapLayerController);
        mapLayerController.getEditor(mapLayerController).selectSource(bgEl, session, imgEl);

        // Reset
        pendingSticker = null;

        return true;
    }

    @Override
    public void showIndicatorView() {}

    @Override
    public void onAttach() {
        ViewUtils.bindController(this);
    }
}
