/*
 * Runs one background-picking session inside the sticker editor, driven by CacheCallback events
 * from MapLayerController. onStateChanged(0) saves a snapshot of the current background, its layer
 * element and its mask. onItemAction routes each picked item to one of three things: loading it as
 * the background through saveSticker, adding it as a sticker, or applying a pending path.
 * saveSticker loads the bitmap asynchronously and swaps it in, then sets pendingPage and dirty.
 * onSessionEnd turns that into a history entry, and close restores the snapshot. Both end paths
 * reset zoom and edit mode and detach the session from the controller.
 */
package app.sticker.edit;

import android.graphics.Bitmap;

import com.lanbezo.camerahorcts.R;

import app.base.common.BasePanel;
import app.lib.core.core.core.task.Analytics;
import app.base.common.StringDecoder;
import app.sticker.core.ui.data.base.item.entry.AppContextHolder2;
import app.sticker.core.ui.element.BackgroundElement;
import app.sticker.core.ui.layer.mask.ImageSticker;
import app.sticker.core.ui.layer.mask.MaskElement;
import app.sticker.core.ui.link.LinkResolver;
import app.sticker.core.ui.page.edit.panel.ImagePanel;
import app.sticker.core.ui.page.edit.panel.StickerPanel;
import callbacks.CacheCallback;
import app.sticker.core.ui.page.listener.CacheCallbackDefaults;
import app.sticker.core.ui.page.media.AdLoader2;
import app.sticker.core.ui.page.media.EventBus2;
import app.sticker.core.ui.page.util.BackgroundChange;
import app.sticker.core.ui.page.util.MaskState;
import app.model.imagelayer.PageData;
import app.toast2.ToastUtils;

/**
 * Lets the user pick a background image while the editor is open and either
 * commits it or restores the previous background.
 */
public class StickerEditSession implements CacheCallback {

    /**
     * Controller that owns the editor view, history and sticker list; every editor operation here
     * goes through MapLayerController's static accessors with this instance.
     */
    public final MapLayerController this$0;


    public AppContextHolder2 currentItem = null;
    /**
     * Set only by a successful bitmap load in saveSticker and cleared on every onStateChanged.
     * Together with state == 0 it decides whether onSessionEnd commits and whether close reverts.
     */
    public boolean dirty = false;
    public ImageSticker backgroundMask = null;
    /**
     * Created once per session and registered with the controller again on every selection change.
     */
    public Analytics.Holder callback;
    public AppContextHolder2 pendingSticker;
    public boolean wasBackground;
    public PageData pendingPage;
    public BasePanel pendingPanel;
    /**
     * Last value given to onStateChanged; only 0 takes the background snapshot and allows commit
     * or revert.
     */
    public int state;
    /**
     * Background bitmap saved by onStateChanged(0) for close to restore; dropped at the end of
     * both onSessionEnd and close.
     */
    public Bitmap backgroundBitmap;
    public BackgroundElement backgroundElement;

    public StickerEditSession(MapLayerController c) {
        this$0 = c;

        this.dirty = false;
        this.backgroundMask = null;
        this.currentItem = null;
        callback = new DelayedPreviewDispatcher(this);
    }


    @Override
    public void onProgress(int jobId, float progress, int action) {
        MapLayerController.setZoomLevel(this$0, progress, action);
    }


    public static AppContextHolder2 getCurrentItem(StickerEditSession c) {
        return c.currentItem;
    }

    public static BasePanel getPendingPanel(StickerEditSession c) {
        return c.pendingPanel;
    }

    /**
     * Commits the chosen background and records the change in the edit history.
     */
    @Override
    public void onSessionEnd() {
        MapLayerController.setZoomLevel(this$0, 0.0F, 0);

        // Without a loaded bitmap, or outside state 0, nothing is recorded and only the shared
        // tear-down below runs.
        if (dirty && state == 0) {

            PageData page = pendingPage;
            if (page != null) {
                // pendingPage is built in saveSticker from the id and the picked item.
                MapLayerController.saveRecord(this$0, page);
            }

            MapLayerController.getEditorView(this$0).refreshLayers();
            MapLayerController.getEditorView(this$0).getBackgroundLayerElement().flags = 0;
            // pendingSticker is assigned in saveSticker in the same step that sets dirty, so it is
            // non-null when this branch runs.
            BackgroundElement element = MapLayerController.getEditorView(this$0)
                    .createBackgroundElement(pendingSticker.getType());
            element.setItem(pendingSticker);
            ImageSticker mask = backgroundMask;
            MaskState maskState;
            // An existing mask has its state captured against the session canvas and is removed
            // from the sticker view. It is then attached to the history's current entry before the
            // BackgroundChange is created and pushed.
            if (mask != null) {
                maskState = MaskState.create(mask, MapLayerController.getSessionHolder(this$0).getCanvas());
                MapLayerController.getEditorView(this$0).getStickerView().setBackgroundLayerMask(null);
            } else {
                maskState = null;
            }
            MapLayerController.getHistory(this$0).current.mask = maskState;
            BackgroundChange change = BackgroundChange.create(MapLayerController.getHistory(this$0), element);
            MapLayerController.getHistory(this$0).push(change);
            MapLayerController.getStickerEditor(this$0).refresh();
        }

        // Same tear-down as in close: leave edit mode, clear the controller's session and drop the
        // pending session.
        MapLayerController.getEditorView(this$0).setEditMode(0);
        MapLayerController.clearSession(this$0);
        MapLayerController.setPendingSession(this$0, null);
        backgroundBitmap = null;
    }

    @Override
    public void onStateChanged(int newState) {
        state = newState;
        // Every state change stores the state and clears dirty, but only state 0 resets the
        // pending data and snapshots the background.
        if (newState == 0) {
            // remember the current background so it can be restored
            MapLayerController.setCurrentPath(this$0, null);
            backgroundBitmap = MapLayerController.getEditorView(this$0).getBackgroundBitmap();
            wasBackground = this$0.isBackgroundSet();
            pendingPage = null;
            pendingSticker = null;
            // A copy is kept because saveSticker nulls the crop, filter, adjust, effect and border
            // info on the live element, and close puts this snapshot back.
            backgroundElement = MapLayerController.getEditorView(this$0).getBackgroundLayerElement().copy();
            MaskElement backgroundLayerMask = MapLayerController.getEditorView(this$0).getStickerView().getBackgroundLayerMask();
            if (backgroundLayerMask != null) {
                // The background layer mask is cast to ImageSticker; any other MaskElement subtype
                // would throw here.
                backgroundMask = (ImageSticker) backgroundLayerMask;
            } else {
                backgroundMask = null;
            }
        }
        dirty = false;
    }

    @Override
    public void onSelectionChanged(AppContextHolder2 sel, BasePanel item) {
        // A null selection is stored too, but then no pending type or label is set.
        currentItem = sel;
        if (sel != null) {
            MapLayerController.setPendingType(this$0, sel.getType());
            // These checks use the panel passed with this selection.
            if (item instanceof StickerPanel) {
                MapLayerController.setPendingLabel(this$0, StringDecoder.decode("Aw1mNhgVBUwh"));
            }
            if (item instanceof ImagePanel) {
                MapLayerController.setPendingLabel(this$0, StringDecoder.decode("Eh5QNgYEGGY2GBUFTCE="));
            }
        }
        // The panel and callback are updated on every call, even when the selection is null, so
        // DelayedCallback-style tasks see the latest panel.
        pendingPanel = item;
        MapLayerController.setSessionCallback(this$0, callback);


    }

    @Override
    public void onItemAction(AppContextHolder2 target, int action, int type) {
        // In state 0, picking the path already applied is ignored. For example, if saveSticker
        // last set the current path to "a.png", a target with path "a.png" returns here.
        if (state == 0) {
            if (MapLayerController.getCurrentPath(this$0) != null) {
                if (MapLayerController.getCurrentPath(this$0).equals(target.getPath())) {
                    return;
                }

            }
        }

        // Action 0 loads the item as the background, actions 1 to 3 handle sticker types, and 4
        // handles a path. Any other action does nothing.
        switch (action) {
            case 0: {
                // Type 10 keeps the default id; only type 14 selects a different one.
                String id = StringDecoder.decode("UA==");
                if (type == 10) {
                    id = StringDecoder.decode("UA==");
                } else if (type == 14) {
                    id = StringDecoder.decode("Ug==");
                }
                saveSticker(id, target);
                break;
            }
            case 1:
            case 2:
            case 3: {
                switch (type) {
                    case 15: {
                        // The limit is 15 stickers. With a count of 15 or more, the toast shows
                        // the formatted limit and nothing else happens. Below it, showError is
                        // called with code 1.
                        if (MapLayerController.getSticker(this$0).count() >= 15) {
                            String msg = String.format(MapLayerController.getContext(this$0).getResources().getString(R.string.a2z), 15);
                            ToastUtils.showToast(MapLayerController.getContext(this$0), msg);
                            return;
                        }
                        this$0.showError(target.getPath(), 1);
                        return;
                    }
                    // Type 13 deletes the target first and then runs the same code as type 16.
                    case 13: {
                        this$0.onDelete(target);
                        // fall through
                    }
                    case 16: {
                        // A pending target takes priority over the sticker limit: it is applied
                        // with the item's path and type, and the session closes.
                        if (MapLayerController.getPending(this$0) != null) {
                            MapLayerController.applyPending(this$0, MapLayerController.getPending(this$0), target.getPath(), target.getType());
                            close();
                            return;
                        }

                        if (MapLayerController.getSticker(this$0).count() >= 15) {
                            String msg = String.format(MapLayerController.getContext(this$0).getResources().getString(R.string.a2z), 15);
                            ToastUtils.showToast(MapLayerController.getContext(this$0), msg);
                            return;
                        }

                        // Type 13 is added with mode 0 and type 16 with mode 4. Other types in
                        // actions 1 to 3 fall through without effect.
                        MapLayerController.getSticker(this$0).add(target, MapLayerController.getEditorView(this$0), type == 13 ? 0 : 4, () -> MapLayerController.onStickerAdded(this$0));
                        break;

                    }
                }
                break;
            }
            case 4: {
                String path = target.getPath();
                // A path with the resolved prefix, or any path while a pending session has
                // pendingType 4, is applied with an empty type and ends the session. Otherwise the
                // view leaves edit mode and showError is called with code 6.
                if (path.startsWith(LinkResolver.resolve(StringDecoder.decode("TjlNPA4KD0t6")))) {
                    this$0.setPendingPath(path);
                    MapLayerController.applyPending(this$0, MapLayerController.getPending(this$0), path, "");
                    close();
                } else if (MapLayerController.getPendingSession(this$0) != null && MapLayerController.getPendingSession(this$0).pendingType == 4) {
                    this$0.setPendingPath(path);
                    MapLayerController.applyPending(this$0, MapLayerController.getPending(this$0), path, "");
                    close();
                } else {
                    MapLayerController.setZoomLevel(this$0, 0.0F, 0);
                    MapLayerController.getEditorView(this$0).setEditMode(0);
                    this$0.showError(path, 6);
                }
            }
        }

    }

    public final void saveSticker(String id, AppContextHolder2 path) {
        // The bitmap arrives in a callback, so the session state changes only after loading. A
        // null bitmap leaves dirty, the pending data and the view untouched.
        EventBus2.loadBitmap(MapLayerController.getContext(this$0), path.getPath(), bitmap -> {
            if (bitmap != null) {
                MaskElement localMask = backgroundMask;
                // The old background mask is marked selected and removed so it does not apply to
                // the new image; close marks it unselected when reverting.
                if (localMask != null) {
                    localMask.setSelected(true);
                    MapLayerController.getEditorView(this$0).removeSticker(backgroundMask);
                }
                // Per-image edits from the previous background are cleared before the new bitmap
                // is set.
                MapLayerController.getEditorView(this$0).getBackgroundLayerElement().cropInfo = null;
                MapLayerController.getEditorView(this$0).getBackgroundLayerElement().filterInfo = null;
                MapLayerController.getEditorView(this$0).getBackgroundLayerElement().adjustInfo = null;
                MapLayerController.getEditorView(this$0).getBackgroundLayerElement().effectInfo = null;
                MapLayerController.getEditorView(this$0).getBackgroundLayerElement().borderInfo = null;
                MapLayerController.getEditorView(this$0).setBitmap(bitmap);
                pendingSticker = path;
                MapLayerController.getStickerEditor(this$0).refresh();
                MapLayerController.getEditorView(this$0).commitPendingChanges();

                // Recording the path lets onItemAction ignore a repeated pick of the same item in
                // state 0.
                MapLayerController.setCurrentPath(this$0, path.getPath());
                this$0.onDelete(path);
                // pendingPage and dirty are set last; onSessionEnd reads both to build the history
                // entry.
                pendingPage = new PageData(id, path);
                dirty = true;
            }
        });
    }


    /**
     * Discards the picked background and restores the one shown before editing.
     */
    @Override
    public void close() {
        MapLayerController.setZoomLevel(this$0, 0.0F, 0);

        if (dirty && state == 0) {
            // If no background was set before editing, the background is cleared rather than
            // restored from the null snapshot.
            if (wasBackground) {
                MapLayerController.getEditorView(this$0).setBitmap(backgroundBitmap);
                MapLayerController.getEditorView(this$0).setBackgroundLayerElement(backgroundElement);
            } else {
                MapLayerController.getEditorView(this$0).clearBackground();
            }
            MaskElement localMask = backgroundMask;
            if (localMask != null) {
                localMask.setSelected(false);
                MapLayerController.getEditorView(this$0).removeSticker(backgroundMask);
            }
            MapLayerController.getEditorView(this$0).commitPendingChanges();
        }

        backgroundBitmap = null;

        MapLayerController.getEditorView(this$0).setEditMode(0);

        MapLayerController.clearSession(this$0);
        MapLayerController.setPendingSession(this$0, null);



    }

    @Override
    public void onStickerLoaded() {
        // The editor stays busy, with the loading panel shown, until AdLoader2 reports back. The
        // listener is registered before load is started.
        MapLayerController.setBusy(this$0, true);
        MapLayerController.getLoadingPanel(this$0).setVisible(true);
        AdLoader2.onLoad((requestCode, resultCode, data) -> {
            // Request code 3 shows an error toast, but the rest of the handler still runs.
            if (requestCode == 3) {
                ToastUtils.showError(MapLayerController.getContext(this$0), R.string.amg);
            }
            MapLayerController.setBusy(this$0, false);
            MapLayerController.getLoadingPanel(this$0).hide();

            // The listener is removed and the loader released before the result is used, so any
            // later result is not handled here.
            AdLoader2.onLoad(null);
            AdLoader2.release();
            if (data == null) return;
            // A returned item is loaded as the background with the default id. The sticker panel's
            // selected path is then updated only if the session holder has a panel.
            saveSticker(StringDecoder.decode("UA=="), data);

            StickerPanel selected = MapLayerController.getSessionHolder(this$0).getSticker();
            if (selected == null) {
                return;
            }
            selected.setSelectedPath(resultCode, data.getType());

        });
        AdLoader2.load(MapLayerController.getContext(this$0));
    }

    @Override
    public void onPageSelected(int page) {
        // Page selection is passed to the shared default handling.
        CacheCallbackDefaults.onPageSelected(this, page);
    }
}
