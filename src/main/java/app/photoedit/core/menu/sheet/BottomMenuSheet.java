/*
 * Drives a bottom editing sheet around a sticker edit view. It loads an image file scaled to the
 * screen, saves the view's background bitmap to a media file with a progress display, and sizes
 * and animates the sheet's margins. Decoding and saving run on `executor` through bolts Task, and
 * their results return through Task.UI_THREAD_EXECUTOR, so callbacks and view changes happen on
 * the UI thread. `animator` is shared, so each new margin animation cancels the one before it.
 * `isMarkedPath` is set as a side effect of loading.
 */
package app.photoedit.core.menu.sheet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import bolts.Task;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.camera.LoadingOverlay;
import app.camera.StickerEditView;

import app.camera.core.editor.ContextHolder;
import app.camera.core.editor.StringCodec;
import app.camera.core.editor.common.ChangeImageDialogFragment;
import app.camera.util.ClickThrottle;
import app.camera.core.editor.common.EventBus2;
import app.camera.util.MediaIndexer;
import app.camera.util.AsyncHelper;
import app.camera.core.editor.feature.SheetAnchor;
import app.photo.model.AbstractViewController;
import app.platform.content.sink.SinkAdapter;
import history.EditHistory;
import app.camera.core.editor.ui.model.EditResult;
import app.camera.core.editor.ui.panel.PanelHost;
import history.listener.ActionListener;
import history.model.MarkerHolder;
import app.graphics.bitmap.BitmapUtils;
import app.graphics.bitmap.ScreenUtils;
import app.camera.core.util.ToastUtil;
import app.photo.model.ControllerBase;
import app.photo.model.ViewController;
import app.photo.album.model.NamePair;

/**
 * Most fields are public and not initialised here, so executor, editView, overlay, receiver,
 * activity and controller must be assigned before the methods that read them run.
 */
public class BottomMenuSheet extends ControllerBase<ActionListener> implements EventBus2.BackPressCallback {
    public EditResult result;
    public Activity activity;
    public StickerEditView editView;
    public AbstractViewController receiver;
    public AbstractViewController.ProgressReceiver notifier;
    public MarkerHolder itemHolder;
    public ValueAnimator animator;
    public PanelHost controller;
    public ExecutorService executor;

    public LoadingOverlay overlay;
    /**
     * Set only after a successful Glide load, so a failed load leaves the previous value in place.
     */
    public boolean isMarkedPath;
    /**
     * While true, saveBackground returns at once without saving.
     */
    public boolean isBusy = false;
    public int mode = 0;
    public SheetAnchor anchor = null;

    /**
     * Reads the file's bounds, picks a target size, and loads it with Glide with both caches
     * bypassed. The callback gets a mutable ARGB_8888 copy, or null on any failure, on the UI
     * thread.
     */
    public final void loadBitmap(final String path, final BitmapCallback callback) {
        Task.call(() -> {
            Bitmap bitmap = null;
            try {
                Point size = ScreenUtils.getScreenSize(editView.getContext());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // allocates no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);

                // The width budget is 1.5 times the screen width, so a 1080x1920 screen gives w =
                // 1620.
                int w = size.x * 3 / 2;
                size.x = w;
                // Integer.MIN_VALUE asks Glide for the original size in that dimension
                int h = Integer.MIN_VALUE;
                // With w = 1620, a 3240x2000 image keeps w and gets h = 2000*1620/3240 = 1000. A
                // 1000x4000 image fails the width test and has a height over 1920, so h = 1920 and
                // w = 1000*1920/4000 = 480. Anything smaller loads at its original size.
                if (options.outWidth > w) {
                    h = options.outHeight * w / options.outWidth;
                } else if (options.outHeight > size.y) {
                    h = size.y;
                    w = options.outWidth * h / options.outHeight;
                } else {
                    w = Integer.MIN_VALUE;
                }

                // get() blocks until the load finishes, which is why this code runs on the
                // executor and not on the UI thread.
                bitmap = Glide.with(editView.getContext())
                        .asBitmap().load(path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit(w, h)
                        .get();

                isMarkedPath = path.contains(StringCodec.decode("TjlNPA4KD0t6"));
            } catch (Exception e) {
            }

            // Any exception above is swallowed and leaves bitmap null, so the callback then
            // receives null.
            return bitmap;
        }, executor).continueWith(task -> {

            final Bitmap result = task.getResult();
            if (result != null) {

                // The copy gives callers a mutable ARGB_8888 bitmap they can draw on, whatever
                // config Glide decoded.
                callback.onBitmap(result.copy(
                        Bitmap.Config.ARGB_8888, true));
            } else {
                callback.onBitmap(null);
            }

            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * The guards run in order: click throttle, busy flag, then the service check that shows a
     * toast. Only after all three pass is progress shown and the save started.
     */
    public final void saveBackground(final boolean showProgress) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }

        if (isBusy) {
            return;
        }

        if (MediaIndexer.getService() == 2) {
            ToastUtil.show(view.getContext(),
                    R.string.a9o);
            return;
        }

        if (showProgress) {
            overlay.showMessage(R.string.aio);
        } else {
            final String text = view.getResources().getString(R.string.aio);
            // The notifier is fetched and registered once and then reused on later saves.
            if (notifier == null) {
                notifier = receiver.getReceiver();
                receiver.registerReceiver(view.getContext(), notifier);
            }
            receiver.showProgress(view.getContext(), text, editView.getBackgroundBitmap(),
                    54,
                    onDone);
        }

        Task.call(() -> {
            final NamePair pair;

            Bitmap background = editView.getBackgroundBitmap();
            // Whether the bitmap has alpha picks the type passed to getMimeType and the writer:
            // saveAlpha for bitmaps with alpha, JPEG at quality 100 for the rest. The returned
            // string is then used as the output file path.
            boolean keepAlpha = background.hasAlpha();
            String saveFolder = MediaIndexer.getMimeType(
                    activity.getApplicationContext(),
                    StringCodec.decode(keepAlpha ? "TxpXMg==" : "TwBJMg=="));

            // The pixels are written from a separate mutable copy, while the original background
            // still supplies the width, height and summary.
            Bitmap bitmap = background.copy(Bitmap.Config.ARGB_8888, true);
            BitmapUtils.saveBitmap(
                    bitmap,
                    bitmap.getWidth(),
                    bitmap.getHeight(), 0, activity.getApplicationContext());
            // The path is logged only when it is non-null and non-empty.
            if (saveFolder != null && !saveFolder.isEmpty()) {
                ConfirmDialog2.instance.log(saveFolder);
            }
            if (keepAlpha) {
                BitmapUtils.saveAlpha(bitmap, saveFolder);
            } else {
                BitmapUtils.saveJpeg(activity, bitmap, saveFolder, 100);
            }

            // After writing, the file is passed to updateImage and announced by a broadcast that
            // carries its file Uri.
            File f = new File(saveFolder);
            ChangeImageDialogFragment.updateImage(f, activity, background.getWidth(), background.getHeight(), 0);
            Intent saveIntent = new Intent(StringCodec.decode("AARdJwIIDhc8AxUPVyFDAAlNPAIPRHQQKSgrZgYuICR3ED8+OXoUIz4scBko"),
                    Uri.fromFile(f));
            activity.sendBroadcast(saveIntent);
            final String summary = AsyncHelper.getDetails(
                    ContextHolder.getContext(), background, keepAlpha);
            // The path and summary travel together to applyBitmap on the UI thread.
            pair = new NamePair(saveFolder, summary);

            return pair;
        }, executor).continueWith(task -> {
            // If the background step threw, getResult() is null and applyBitmap receives null.
            applyBitmap(task.getResult());
            // The overlay is hidden and onDone fired here only in the overlay case. Otherwise
            // onDone was already handed to receiver.showProgress.
            if (showProgress) {
                overlay.hide();
                onDone.onFinished();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
        // Runs as soon as the save is scheduled, before it completes.
        EditHistory.instance.ping();
    }

    /**
     * Runs prepare first, then saves with the overlay progress display.
     */
    public void refresh() {
        prepare();

        saveBackground(true);
    }

    /**
     * Reports the given key together with toolPanelRef through SinkAdapter, leaving the other
     * fields null.
     */
    public void report(final String key) {
        SinkAdapter.report(StringCodec.decode("EQJWIQI+D108GT4aWDII"),
                toolPanelRef,
                null,
                key,
                StringCodec.decode("EQJWIQI="), null, null, null, null, null);
    }

    public final void close() {
        setSheetVisible(true, true, true);
        dismiss();
        // Re-attaches whatever controller the host returns at this moment.
        ViewController next = controller.getController();
        controller.attachController(next);
        post(() -> {

        });
    }

    public final void setupLayoutListener() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes run before both views exist leave the listener registered, so the
                // sizing happens once on the first pass where both are present.
                if (getContentView(BottomMenuSheet.this) != null && getAnchorView(BottomMenuSheet.this) != null) {
                    getContainer(BottomMenuSheet.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int peekPercent = getContentView(BottomMenuSheet.this).getContext().getResources().getInteger(R.integer.k);
                    int hiddenPercent = getContentView(BottomMenuSheet.this).getContext().getResources().getInteger(R.integer.l);
                    BottomMenuSheet sheet = BottomMenuSheet.this;
                    // Peek height is a resource percentage of the sheet's height, so a 800px sheet
                    // at 25 gets 200px.
                    setPeekHeight(sheet, getSheetView(sheet).getHeight() * peekPercent / 100);

                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) getContentView(BottomMenuSheet.this).getLayoutParams();
                    // In full mode the margin is the remaining percentage of the parent's height:
                    // hidden 30 on a 2000px parent gives 1400px. Otherwise the margin comes from
                    // the inset provider.
                    if (getOverlayView(BottomMenuSheet.this).isFull()) {
                        params.bottomMargin = (100 - hiddenPercent) * getParentLayout(BottomMenuSheet.this).getHeight() / 100;
                    } else {
                        params.bottomMargin = getInsetProvider(BottomMenuSheet.this)
                                .getBottomInset(getInsetTarget(BottomMenuSheet.this));
                    }

                    getContentView(BottomMenuSheet.this).setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Animates editView's bottom margin from fromValue to toValue and calls the listener 50ms
     * after the target is reached.
     */
    public final void animateBottomMargin(final int fromValue, final int toValue, final Finished listener) {
        // Cancelling first stops an older animation from writing the margin at the same time as
        // this one.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(fromValue, toValue);
        // A one-element array lets the lambda record that the listener was posted, so it fires at
        // most once.
        final boolean[] posted = {false};
        animator.addUpdateListener((ValueAnimator animation) -> {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) editView.getLayoutParams();
            params.bottomMargin = (int) animation.getAnimatedValue();
            editView.setLayoutParams(params);

            // When fromValue equals toValue, this is true on the first frame.
            if (!posted[0] && toValue == params.bottomMargin) {
                posted[0] = true;
                editView.postDelayed(listener::onFinished, 50);
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Always false.
     */
    public boolean shouldAnimate() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oz;
    }

    /**
     * Callback for the end of a margin animation.
     */
    public interface Finished {
        void onFinished();
    }

    /**
     * Receives the loaded bitmap, or null on failure.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
