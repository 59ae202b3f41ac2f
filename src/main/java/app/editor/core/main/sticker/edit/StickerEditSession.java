/*
 * Drives one sticker edit session for a MapLayerController. onShow records a baseline: the
 * selection key, whether this is an existing edit, and the background mask. onItemSelected either
 * sends a locked item to an unlock dialog or opens the picker. close and onConfirm end the
 * session. They use hasChanged, which compares the live selection with the baseline, together with
 * editingExisting to decide whether to rebuild the tile spec, apply an existing edit, or roll back
 * and save locks. The baseline fields are set only in onShow, so the other callbacks rely on it
 * having run first.
 */
package app.editor.core.main.sticker.edit;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.List;

import app.editor.core.main.layers.model.StatusBarHelper;
import app.editor.core.main.layers.model.Sticker;
import app.editor.core.main.layers.model.ImageSticker;
import app.tile.spec.TileSpec;
import app.tile.spec.TileFrame;
import app.editor.core.main.sticker.state.TileSpecFactory;
import app.editor.core.main.sticker.panel.IEditSession;
import app.editor.core.main.sticker.edit.result.Analytics2;
import app.model.imagelayer.PageData;
import app.ui.tree.ItemNode;
import app.resource.database.ResourceLockHelper;
import app.widget.node.LayerKey;
import app.base.common.StringDecoder;

public class StickerEditSession implements IEditSession {
    /**
     * Passed to the lock dialog when a locked item is chosen; built once, in the constructor, with
     * this session.
     */
    public ResourceLockHelper.Closable restoreCallback;
    public final MapLayerController owner;
    /**
     * Selection key captured in onShow; the baseline that hasChanged compares against.
     */
    public ItemNode originalItem;
    /**
     * True only when the controller reported edit mode 2 and a keyed selection existed at onShow.
     */
    public boolean editingExisting;
    /**
     * Set only when the picker callback reports a change, and it makes hasChanged return true
     * whatever the keys are.
     */
    public boolean hasNewSelection;
    public ItemNode selectedItem;
    /**
     * Background mask captured in onShow and written back into the tile spec on close or confirm.
     */
    public TileFrame backgroundMask;
    /**
     * Item held while the lock dialog is shown for it.
     */
    public ItemNode pendingItem;

    public StickerEditSession(MapLayerController controller) {
        this.owner = controller;
        this.originalItem = null;
        this.editingExisting = false;
        this.hasNewSelection = false;
        this.selectedItem = null;
        this.pendingItem = null;
        this.restoreCallback = new StickerUnlockCallback(this);
    }

    @Override
    public void close() {
        // An active sticker edit is confirmed rather than discarded, and the return skips the
        // teardown below because onConfirm does its own.
        if (MapLayerController.isStickerEditing(owner)) {
            onConfirm();
            return;
        } else if (editingExisting) {
            // Existing-edit branch: clears overlay, content, spec, layout, layers and mask, then
            // rebuilds a single layer from the current sticker.
            MapLayerController.getStickerPanel(owner).hideOverlay();
            MapLayerController.getSessionState(owner).content = TileSpec.create();
            MapLayerController.setCurrentSpec(owner, new PageData());
            MapLayerController.getStickerPanel(owner).getStickerLayout().clearLayout();
            MapLayerController.getLayerManager(owner).getLayers().clear();
            MapLayerController.getStickerPanel(owner).getStickerView().setBackgroundLayerMask(null);
            Bitmap bitmap = null;
            String imagePath = null;
            // A live bitmap pairs with content as the path, and a fallback bitmap pairs with
            // typeName. Without a current sticker or any bitmap, no layer is rebuilt.
            if (MapLayerController.getCurrentSticker(owner) != null) {
                bitmap = MapLayerController.getCurrentSticker(owner).getBitmap();
                if (bitmap == null) {
                    bitmap = MapLayerController.getCurrentSticker(owner).getFallbackBitmap();
                    imagePath = MapLayerController.getCurrentSticker(owner).typeName;
                } else {
                    imagePath = MapLayerController.getCurrentSticker(owner).content;
                }
            }
            if (bitmap != null) {
                StatusBarHelper layerControl = MapLayerController.getLayerManager(owner).createLayer(
                        MapLayerController.getStickerPanel(owner), 1, bitmap);
                layerControl.getInfo().path = imagePath;
                // The frame zoomed to the new layer's locator bounds becomes the session frame.
                TileFrame tileFrame = TileFrame.zoom(layerControl,
                        MapLayerController.getLayerManager(owner).getLocator(layerControl).getZoomBounds());
                MapLayerController.getSessionState(owner).setFrame(tileFrame);
            }
            MapLayerController.setSelectedSticker(owner, null);
            MapLayerController.getSessionState(owner).setPending(null);
            // Undo is committed only after the selected sticker and pending state are cleared.
            MapLayerController.getUndoManager(owner).commit();
        } else if (this.hasChanged()) {
            // New-edit branch with changes: the selection key is rolled back to originalItem and
            // the spec gets the saved mask before locks are saved with the current items.
            if (MapLayerController.getSelection(owner) != null) {
                MapLayerController.getSelection(owner).key = this.originalItem;
            }
            TileSpec tileSpec = MapLayerController.getSessionState(owner).content;
            tileSpec.mask = this.backgroundMask;
            List<TileFrame> items = MapLayerController.getSessionState(owner).items;
            MapLayerController.saveLocks(owner, tileSpec, items);
        }

        // Teardown shared by all paths except the editing one: edit mode 0, UI refresh, no active
        // layer.
        MapLayerController.clearHanding(owner);
        MapLayerController.getStickerPanel(owner).setEditMode(0);
        MapLayerController.refreshUi(owner);
        MapLayerController.setActiveLayer(owner, null);
    }

    @Override
    public void onShow() {
        // Edit mode 2 marks an existing edit, but only if a keyed selection also exists; otherwise
        // the session is treated as new.
        this.editingExisting = MapLayerController.getEditMode(owner) == 2;
        if (MapLayerController.getSelection(owner) != null && MapLayerController.getSelection(owner).key != null) {
            this.originalItem = MapLayerController.getSelection(owner).key;
        } else {
            this.originalItem = null;
            this.editingExisting = false;
        }
        // For new edits the layer manager source and the session state are reloaded from the
        // panel's layers.
        if (!this.editingExisting) {
            MapLayerController.getLayerManager(owner).setSource(MapLayerController.getStickerSource(owner).getSource());
            MapLayerController.getSessionState(owner).load(MapLayerController.getStickerPanel(owner).getLayersList(), MapLayerController.getLayerManager(owner));
        }
        Sticker backgroundLayerMask = MapLayerController.getStickerPanel(owner).getStickerView().getBackgroundLayerMask();
        if (backgroundLayerMask != null) {
            // Zoomed against the sticker source key; null when the view has no mask.
            this.backgroundMask = TileFrame.zoom(backgroundLayerMask, MapLayerController.getStickerSource(owner).getKey());
        } else {
            this.backgroundMask = null;
        }
        // Reset before fetchCurrentItem, which then overwrites selectedItem with the session's
        // current item.
        this.hasNewSelection = false;
        this.selectedItem = null;
        ItemNode current = this.fetchCurrentItem();
        // Save is enabled only for a non-empty current item; with no current item the save state
        // is left untouched.
        if (current != null) {
            MapLayerController.setSaveEnabled(owner, !current.isEmpty());
        }
    }

    @Override
    public void onItemSelected(ItemNode layerControl) {
        // Reselecting an item with the same key as the selected one does nothing.
        if (this.selectedItem != null && this.selectedItem.getKey().equals(layerControl.getKey())) {
            return;
        }
        // A non-empty item with a locked key is parked as pendingItem and its key handed to the
        // controller before the toast and dialog.
        if (!layerControl.isEmpty() && ResourceLockHelper.INSTANCE.isResourceLocked(layerControl.getKey())) {
            this.pendingItem = layerControl;
            MapLayerController.setPendingKey(owner, layerControl.getKey());
            MapLayerController.showToast(owner, StringDecoder.decode("FQ9UJTICH006GBU="));
            MapLayerController.showDialog(owner, this.restoreCallback);
        } else {
            // Otherwise the picker opens. Only a true result in its callback marks a new
            // selection, updates save state and pushes the item to the source selector.
            MapLayerController.openStickerPicker(owner, layerControl, hasChanged -> {
                if (hasChanged) {
                    StickerEditSession.this.hasNewSelection = true;
                    StickerEditSession.this.selectedItem = layerControl;
                    MapLayerController.setSaveEnabled(owner, !layerControl.isEmpty());
                    MapLayerController.getStickerSource(owner).getSelector().select(StickerEditSession.this.selectedItem);
                }
            });
            MapLayerController.showPicker(owner);
        }
    }

    @Override
    public ItemNode fetchCurrentItem() {
        // Side effect: replaces selectedItem with the session state's current item.
        this.selectedItem = MapLayerController.getSessionState(owner).getCurrent();
        return this.selectedItem;
    }

    // True when the selection differs from the item present when the session was shown.
    public final boolean hasChanged() {
        // A picker-confirmed selection counts as a change even if its key equals the original.
        if (this.hasNewSelection) {
            return true;
        } else if (this.originalItem == null) {
            // With no original item, any selection that has a key counts as a change.
            return MapLayerController.getSelection(owner) != null && MapLayerController.getSelection(owner).key != null;
        } else if (MapLayerController.getSelection(owner) != null) {
            // TextUtils.equals treats two null keys as equal; e.g. original key "a" and selection
            // key "a" give false, while "a" and "b" give true.
            String key = MapLayerController.getSelection(owner).key == null ? null : MapLayerController.getSelection(owner).key.getKey();
            return !TextUtils.equals(key, this.originalItem.getKey());
        } else {
            return false;
        }
    }

    @Override
    public void onConfirm() {
        // Picking mode is turned off first on every path.
        MapLayerController.setPicking(owner, false);
        // New edit with a change: the target and mask are applied, then the image stickers are
        // invalidated and released before the spec is rebuilt.
        if (!this.editingExisting && this.hasChanged() && MapLayerController.getSelection(owner) != null) {
            MapLayerController.setSelectionTarget(owner, MapLayerController.getSelection(owner).target);
            MapLayerController.getSessionState(owner).content.mask = this.backgroundMask;
            LayerKey layerKey = MapLayerController.getStickerSource(owner).getKey();
            Sticker stickerView = MapLayerController.getLayerManager(owner).findLayer(layerKey);
            // The source-key layer may be absent; when present it is cast to ImageSticker, so it
            // must be one.
            if (stickerView != null) {
                ImageSticker stickerInfo = (ImageSticker) stickerView;
                stickerInfo.release();
                stickerInfo.invalidate();
            }

            // Only StatusBarHelper layers are refreshed, and their image sticker may be null.
            for (Sticker layerControl : MapLayerController.getStickerPanel(owner).getLayersList()) {
                if (layerControl instanceof StatusBarHelper) {
                    StatusBarHelper statusBar = (StatusBarHelper) layerControl;
                    statusBar.refresh();
                    ImageSticker stickerInfo = statusBar.getImageSticker();
                    if (stickerInfo != null) {
                        stickerInfo.invalidate();
                        stickerInfo.release();
                    }
                }
            }

            // Rebuilds the spec from session state, workspace, panel, settings, selection key,
            // source key and layer manager, then stores it as current.
            TileSpecFactory item = TileSpecFactory.create(MapLayerController.getSessionState(owner),
                    owner.getWorkspace(), MapLayerController.getStickerPanel(owner),
                    MapLayerController.getLayerSettings(owner), MapLayerController.getSelection(owner).key,
                    MapLayerController.getStickerSource(owner).getKey(),
                    MapLayerController.getLayerManager(owner));
            MapLayerController.getSessionState(owner).setCurrent(item);
            MapLayerController.finishEdit(owner);
        } else if (this.editingExisting && MapLayerController.getSelection(owner) != null) {
            MapLayerController.applyExisting(owner);
        }

        // Same teardown as close, without refreshUi.
        MapLayerController.clearHanding(owner);
        MapLayerController.getStickerPanel(owner).setEditMode(0);
        MapLayerController.setActiveLayer(owner, null);
    }

    @Override
    public void onResult(Analytics2 result) {
        // Forwarded to the owner with a second argument of 0.
        owner.handleResult(result, 0);
    }
}
