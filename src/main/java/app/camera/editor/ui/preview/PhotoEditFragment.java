/*
 * Runs a photo-editing screen built around a sticker view. A picture path is decoded on the
 * executor at a size capped by the screen, then handed back on the UI thread to the sticker view,
 * and the first committed state becomes the edit history's starting point. The fragment shows or
 * hides the container, toolbar and undo/redo buttons, and moves the sticker view's bottom margin
 * to follow the panel mode or a fixed layout. It also adds stickers or replaces the bitmap of the
 * current group layer, pushes snapshots into the tool factory's history, decides whether the
 * sticker panel may open, and runs an ad flow.
 */
package app.camera.editor.ui.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bolts.Task;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;
import java.util.concurrent.ExecutorService;

import app.camera.LoadingDialog;
import app.camera.StickerView;

import adsdk.api.core.internal.api.AdError;
import app.photo.model.ControllerBase;
import app.base.controller.PanelMode;
import app.toast2.ToastUtils;
import app.account.dialog.SafetyChecks;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;
import app.camera.core.ui.event.AppEvents;
import app.camera.core.ui.helper.AdLoader;
import app.camera.core.ui.helper.receiver.ReceiverHelper;
import app.camera.core.ui.history.common.HistoryUtils;
import app.camera.core.ui.history.common.Snapshot;
import app.camera.core.ui.item.Item;
import app.camera.core.ui.model.EditInfo;
import app.model.imagelayer.Marker;
import history.listener.ActionListener;
import history.model.MarkerHolder;
import app.camera.core.ui.preview.tool.ToolFactory;
import app.camera.core.ui.tracking.EventTracker;
import app.camera.core.ui.widget.layer.GroupLayer;
import app.camera.core.ui.widget.layer.StickerItem;
import app.data.core.core.core.material.Material;
import app.data.core.core.core.material.MaterialRepository;
import app.media.core.graphics.sticker.core.core.StickerSource;

public class PhotoEditFragment extends ControllerBase<ActionListener> implements AppEvents.Subscriber {

    public int panelHeight;
    /**
     * Runs the background half of loadBitmap and is shut down and cleared in onDestroy.
     */
    public ExecutorService executor;
    public StickerView stickerView;
    public View container;
    public ImageView closeButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public View hintView;
    public ReceiverHelper receiverHelper;
    /**
     * Used as the sticker view's target bottom margin whenever the tool factory reports a fixed
     * layout.
     */
    public int cachedBottom;
    public Marker marker;
    public PanelController panelController;
    public MarkerHolder itemHolder;
    public boolean animate;
    public LoadingDialog loading;
    public ToolFactory toolFactory;
    /**
     * Any sticker held here is removed from the sticker view before another one is added, so at
     * most one is kept.
     */
    public StickerItem pendingSticker;
    public ReceiverHelper.Callback receiverCallback;
    public boolean initialized = false;
    public AdLoader adLoader = null;
    public boolean pathMatched;

    /**
     * Shows all three view groups and refreshes undo/redo. It then switches the controller to its
     * default mode and moves the margin to match. The empty callback means nothing runs after the
     * margin settles.
     */
    public final void resetPanel() {
        setPanelVisibility(true, true, true);
        updateUndoRedoState();
        PanelMode mode = panelController.getDefaultMode();
        panelController.setMode(mode);
        animateBottom(() -> {
        });
    }

    @Override
    public void onDestroy() {
        // The null check together with clearing the field means the executor is shut down at most
        // once.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (receiverHelper != null) {
            // The receiver is unregistered with the root view's context before it is released. The
            // callback reference is dropped afterwards, and the fragment leaves the app event bus.
            receiverHelper.unregister(rootView.getContext(), receiverCallback);
            receiverHelper.release();
        }
        receiverCallback = null;
        AppEvents.unregister(this);
    }

    public void trackEvent(String mode) {
        // Only the page name and the given mode vary between calls; every other optional slot is
        // null.
        EventTracker.track(
                StringDecoder.decode("EQJWIQI+D108GT4aWDII"),
                pageName, null, mode,
                StringDecoder.decode("EQJWIQI="),
                null, null, null, null, null
        );
    }

    public interface BitmapCallback {
        void accept(Bitmap bitmap);
    }

    public interface DoneCallback {
        void run();
    }

    /**
     * Works in two phases. On the executor it reads the image bounds, picks a target size and
     * decodes through Glide. On the UI thread it passes the callback a mutable ARGB_8888 copy, or
     * null if any step threw.
     */
    public final void loadBitmap(final String path, final BitmapCallback callback) {
        Task.call(() -> {
            Bitmap result = null;
            try {
                Point screenSize = ScreenUtils.getScreenSize(stickerView.getContext());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
                // allocated. If the file cannot be read they come back as -1, which falls through
                // to the original-size case.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);

                // Example on a 1080x1920 screen: the width cap is 1620. A 3240x2000 image is wider
                // than the cap, so the target is 1620 by 2000*1620/3240 = 1000.
                int maxWidth = screenSize.x * 3 / 2;
                screenSize.x = maxWidth;
                // Integer.MIN_VALUE lets Glide keep the original size
                int scaledWidth = maxWidth;
                int scaledHeight = Integer.MIN_VALUE;

                int imgWidth = options.outWidth;
                if (imgWidth > maxWidth) {
                    scaledHeight = options.outHeight * maxWidth / options.outWidth;
                } else {
                    int imgHeight = options.outHeight;
                    if (imgHeight > screenSize.y) {
                        // For images narrower than the cap but taller than the screen, the height
                        // is capped to the screen height and scaledWidth keeps the aspect ratio.
                        scaledHeight = screenSize.y;
                        // Example: a 1000x3840 image on a 1920-high screen gets 1920 high and
                        // 1000*1920/3840 = 500 wide.
                        scaledWidth = options.outWidth * scaledHeight / options.outHeight;
                    } else {
                        // An image within both limits, such as 800x600, is requested at its
                        // original size in both dimensions.
                        scaledWidth = Integer.MIN_VALUE;
                    }
                }

                // Both caches are bypassed, so every call decodes the file again. get() blocks,
                // which is acceptable only because this runs on the executor.
                Bitmap bitmap = Glide.with(stickerView.getContext())
                        .asBitmap()
                        .load(path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit(scaledWidth, scaledHeight)
                        .get();
                result = bitmap;
                // Records whether the path contains a fixed marker substring. It is written from
                // the background thread.
                pathMatched = path.contains(StringDecoder.decode("TjlNPA4KD0t6"));
            } catch (Exception ignored) {
                // Return null bitmap on error
            }
            return result;
        }, executor).continueWith(task -> {
            Bitmap bitmap = task.getResult();
            if (bitmap != null) {
                // copy with true yields a mutable bitmap in a known config, independent of the one
                // Glide returned.
                callback.accept(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                return null;
            }
            callback.accept(null);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * The target comes from the given mode rather than the controller's current one. When the
     * margin already matches, done runs synchronously before this method returns.
     */
    public final void animateToBottom(final DoneCallback done, PanelMode mode) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stickerView.getLayoutParams();
        int currentMargin = params.bottomMargin;
        int newMargin = mode.getBottomMargin(rootView);
        if (newMargin == currentMargin) {
            done.run();
        } else {
            animateBottomMargin(currentMargin, newMargin, done);
        }
    }

    public void setPanelHeight(int height, boolean animate) {
        this.panelHeight = height;
        this.animate = animate;
    }

    /**
     * When the margin is already at the target, done runs immediately and no animation starts.
     */
    public final void animateBottom(final DoneCallback done) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stickerView.getLayoutParams();
        int currentMargin = params.bottomMargin;
        int targetMargin;
        if (toolFactory.isFixedLayout()) {
            targetMargin = cachedBottom;
        } else {
            targetMargin = panelController.getBottomMargin(rootView);
        }
        if (targetMargin == currentMargin) {
            done.run();
        } else {
            animateBottomMargin(currentMargin, targetMargin, done);
        }
    }

    /**
     * One AdLoader is created lazily and reused by later calls. The loading dialog is dismissed in
     * every outcome.
     */
    public final void showAd() {
        loading.show(R.string.a1t);
        if (adLoader == null) {
            adLoader = new AdLoader();
        }
        adLoader.load(rootView.getContext(), new AdLoader.AdCallback() {
            @Override
            public void onSuccess() {
                PhotoEditFragment.accessLoading(PhotoEditFragment.this).dismiss();
            }

            @Override
            public void onCancel() {
                PhotoEditFragment.accessLoading(PhotoEditFragment.this).dismiss();
                // Only the cancel outcome calls the unlock helpers and sets the unlocked flag to
                // true.
                PhotoEditFragment.accessApplyUnlock(PhotoEditFragment.this);
                PhotoEditFragment.accessSetUnlocked(PhotoEditFragment.this, true);
            }

            @Override
            public void onError(AdError error) {
                PhotoEditFragment.accessLoading(PhotoEditFragment.this).dismiss();
                // The host view's context is cast to Activity, so this path requires that context
                // to be an Activity.
                ToastUtils.show((Activity) PhotoEditFragment.accessHostView(PhotoEditFragment.this).getContext(),
                        R.string.abr);
            }
        });
        // show is requested right after load starts, without waiting for any callback, and passes
        // a fixed placement key.
        adLoader.show(
                StringDecoder.decode("MSN6HjhTNXogGTELQAEIDBpVNBkENWswGgAYXQo7Il4P"));
    }

    /**
     * Returns false when SafetyChecks reports a compromised state, and true when the holder is
     * already unlocked. Otherwise it looks up the item's material by id and allows the panel only
     * if that material exists and is free, so a null item or unknown id gives false.
     */
    public boolean canShowStickerPanel() {
        if (SafetyChecks.isCompromised()) {
            return false;
        }
        MarkerHolder holder = this.itemHolder;
        if (holder.unlocked) {
            return true;
        }
        Item item = holder.item;
        if (item == null) {
            return false;
        }
        int itemId = item.id;
        Material material = MaterialRepository.INSTANCE.findById(itemId);
        return material != null && material.free;
    }

    /**
     * An empty or null path, or a picture that fails to load, shows only the container. Undo and
     * redo appear only after the bitmap has loaded.
     */
    public void loadPath(String path) {
        if (TextUtils.isEmpty(path)) {
            setPanelVisibility(true, false, false);
        } else {
            // While the bitmap loads, the toolbar is shown and undo/redo stay hidden.
            setPanelVisibility(true, false, true);
            this.loadBitmap(path, bitmap -> {
                if (bitmap == null) {
                    setPanelVisibility(true, false, false);
                    return;
                }
                this.stickerView.setBitmap(bitmap);
                this.setPanelVisibility(true, true, true);
                this.updateUndoRedoState();
                // Committing before building the edit info makes the history's initial state
                // describe the freshly loaded bitmap, so undo can return to it.
                this.stickerView.commit();
                EditInfo info = this.stickerView.buildEditInfo("");
                this.toolFactory.getHistory().initialState = HistoryUtils.toState(info);
            });
        }
    }

    /**
     * Adds a new sticker when asNew is set or no group layer is being handled. Otherwise it swaps
     * the bitmap of the handled layer in place, stamping mode 2, type 3 and the source's key, then
     * invalidates the layers so the change is drawn.
     */
    public void addSticker(Bitmap bitmap, StickerSource source, boolean asNew) {
        if (this.pendingSticker != null) {
            this.stickerView.removeSticker(this.pendingSticker);
            this.pendingSticker = null;
        }
        if (asNew) {
            this.addNewSticker(bitmap, source);
        } else {
            GroupLayer layer = this.stickerView.getStickerLayout().getHandingGroupLayer();
            if (layer == null) {
                this.addNewSticker(bitmap, source);
            } else {
                layer.mode = 2;
                EditInfo info = layer.getEditInfo();
                info.type = 3;
                info.sourceKey = source.getKey();
                layer.replaceBitmap(bitmap);
                this.stickerView.invalidateLayers();
            }
        }
    }

    /**
     * Hidden views use INVISIBLE rather than GONE, so they keep their layout space and the other
     * views do not shift. The close button is hidden together with the toolbar; when the toolbar
     * is shown, the close button is left to updateToolbarState.
     */
    public final void setPanelVisibility(boolean containerVisible, boolean undoRedoVisible, boolean toolbarVisible) {
        if (containerVisible) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.INVISIBLE);
        }
        if (toolbarVisible) {
            getToolbarView().setVisibility(View.VISIBLE);
            updateToolbarState();
        } else {
            getToolbarView().setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (undoRedoVisible) {
            undoButton.setVisibility(View.VISIBLE);
            redoButton.setVisibility(View.VISIBLE);
        } else {
            undoButton.setVisibility(View.INVISIBLE);
            redoButton.setVisibility(View.INVISIBLE);
        }
    }

    public final void observeLayout() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes are skipped until both the sticker view and the content view
                // exist. The listener then removes itself, so the remaining work runs once.
                if (PhotoEditFragment.accessStickerView(PhotoEditFragment.this) == null
                        || PhotoEditFragment.accessContentView(PhotoEditFragment.this) == null) {
                    return;
                }
                PhotoEditFragment.accessRootView(PhotoEditFragment.this)
                        .getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                int hideHintPercent = PhotoEditFragment.accessStickerView(PhotoEditFragment.this)
                        .getContext()
                        .getResources()
                        .getInteger(R.integer.k);
                int limitPercent = PhotoEditFragment.accessStickerView(PhotoEditFragment.this)
                        .getContext()
                        .getResources()
                        .getInteger(R.integer.l);
                // Example: a preview 1500 px high with a percentage of 20 gives a hide-hint height
                // of 1500*20/100 = 300, truncated by integer division.
                PhotoEditFragment.accessSetHideHintHeight(PhotoEditFragment.this,
                        PhotoEditFragment.accessPreviewView(PhotoEditFragment.this)
                                .getHeight() * hideHintPercent / 100);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        PhotoEditFragment.accessStickerView(PhotoEditFragment.this).getLayoutParams();
                if (PhotoEditFragment.accessToolFactory(PhotoEditFragment.this)
                        .isFixedLayout()) {
                    int containerHeight = PhotoEditFragment.accessContainerView(PhotoEditFragment.this)
                            .getHeight();
                    // Example: a container 2000 px high with a limit of 70 gives a bottom margin
                    // of 2000*30/100 = 600.
                    params.bottomMargin = containerHeight * (100 - limitPercent) / 100;
                } else {
                    params.bottomMargin = PhotoEditFragment.accessPanelController(PhotoEditFragment.this)
                            .getBottomMargin(PhotoEditFragment.accessAnchorView(PhotoEditFragment.this));
                }
                PhotoEditFragment.accessStickerView(PhotoEditFragment.this)
                        .setLayoutParams(params);
            }
        });
    }

    /**
     * Commits pending edits before building the edit info, so the snapshot matches what is drawn.
     * It also copies the holder's unlocked flag into the info before pushing it onto the tool
     * factory's history.
     */
    public final void saveSnapshot() {
        stickerView.commit();
        EditInfo info = stickerView.buildEditInfo("");
        info.unlocked = itemHolder.unlocked;
        Snapshot snapshot = Snapshot.create(toolFactory.getHistory(), info);
        toolFactory.getHistory().push(snapshot);
    }

}
