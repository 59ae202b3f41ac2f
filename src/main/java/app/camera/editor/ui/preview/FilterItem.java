package app.camera.editor.ui.preview;

import static app.base.common.StringDecoder.decode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import bolts.Task;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.camera.ProgressDialog;
import app.camera.StickerEditView;

import app.camera.editor.ui.AppContextHolder;
import app.camera.editor.ui.common.EventBus2;
import app.camera.util.FileUtil;
import app.camera.editor.ui.common.GalleryHelper;
import app.camera.editor.ui.common.ShowChecker;
import app.camera.editor.ui.edit.Scheduler;
import app.camera.editor.ui.edit.util.EditorViewModel;
import app.camera.editor.ui.guide.GuideHelper;
import app.account.login.PromoManager;
import app.camera.editor.ui.remote.config.SaveNotifier;
import app.camera.editor.ui.remote.subscription.SubscriptionPromo;
import app.platform.content.sink.AppEventLogger;
import app.camera.editor.ui.stats.EventReporter;
import app.camera.editor.ui.widget.tooltip.Tooltip;
import app.camera.editor.ui.widget.util.PreviewFiles;
import app.toast2.ToastUtils;
import app.core.task.ImageInfo;
import app.dialog.menu.ActionMenu;
import app.dialog.menu.ActionMenuFactory;
import app.graphics.bitmap.BitmapUtils;
import app.cache.model2.PageInfo2;
import app.photo.model.ControllerBase;
import app.util.dimen.Dp;

public class FilterItem extends ControllerBase<EditorViewModel> implements EventBus2.BackPressCallback {

    public ProgressDialog progressDialog;
    public StickerEditView stickerEditView;
    public int layoutId;
    public SaveNotifier.Receiver receiver;
    public ImageView imageView;
    public GuideManager guideManager;
    public View anchorView;
    public Tooltip popupDialog;
    public TextView titleView;
    public boolean isSaving = false;
    public String savedPath = null;
    public String savedName = null;
    public boolean showImage = false;
    public Activity activity;
    public ExecutorService executor;
    public SaveNotifier notifier;

    public final void refreshState() {
        if (isEmptyState()) {
            return;
        }
        View view = anchorView;
        if (view.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.GONE);
            return;
        }
        showImage = hasPermission();
        if (showImage) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (showImage) {
            stickerEditView.postDelayed(() -> showPopup(anchorView), 500L);
        }
    }

    public final void showMoreMenu() {
        ActionMenu menu = ActionMenuFactory.newInstance();
        menu.setItemClick(view -> {
            EventReporter.logClick(decode(""), pageInfo != null ? pageInfo.source : null, "", decode(""));

            if (rootView != null && rootView.getContext() != null) {
                GuideHelper.markShown(rootView.getContext(), decode(""));
            }
            AppEventLogger.track(decode(""), decode(""), decode(""), decode(""), null, null, null, pageInfo != null ? pageInfo.referrer : null);
        });
        menu.setDeleteClick(view -> {
            onActionClicked();
            AppEventLogger.track(decode(""), decode(""), decode(""), decode(""), null, null, null, pageInfo != null ? pageInfo.referrer : null);
        });
        menu.setRenameClick(view -> {
            AppEventLogger.track(decode(""), decode(""), decode(""), decode(""), null, null, null, pageInfo != null ? pageInfo.referrer : null);
        });
        menu.setShareClick(() -> {
            AppEventLogger.track(decode(""), decode(""), decode(""), decode(""), null, null, null, pageInfo != null ? pageInfo.referrer : null);
        });
        menu.dismissMenu();
        menu.setCancelable(false);
        menu.show(((FragmentActivity) rootView.getContext()).getSupportFragmentManager(), decode(""));
        EventReporter.logShow(decode(""), decode(""), "");
        AppEventLogger.report(decode(""), decode(""), decode(""), null, null, null, null, pageInfo != null ? pageInfo.referrer : null, 0L, 0L);
    }

    public final void showPopup(View anchorView) {
        if (guideManager.getState() != null) {
            return;
        }
        if (anchorView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (popupDialog != null) {
            return;
        }
        if (PromoManager.getInstance().checkFlag(decode(""))) {
            SubscriptionPromo.reset();
        }
        Tooltip.Builder popupBuilder = new Tooltip.Builder(anchorView.getContext());
        popupBuilder.setAnchor(anchorView);
        popupBuilder.setGravity(Gravity.BOTTOM);
        popupBuilder.setBackgroundColor(ContextCompat.getColor(anchorView.getContext(), R.color.ce));
        popupBuilder.setLayout(R.layout.sf);
        popupBuilder.setTitle(R.string.qj);
        int width = Dp.toPx(13);
        popupBuilder.setWidth(width);
        int height = Dp.toPx(6);
        popupBuilder.setHeight(height);
        popupBuilder.setCancelable(true);
        popupBuilder.setAlpha(1.0F);
        popupBuilder.setPadding(R.dimen.dy);
        popupBuilder.setDismissOnTouch(true);
        popupBuilder.setFocusable(true);
        popupBuilder.setAnimated(true);
        popupDialog = popupBuilder.create();
        popupDialog.show();
    }

    public final void setResult(ImageInfo imageInfo) {
        savedPath = imageInfo.getPath();
        savedName = imageInfo.getName();
        notifier.setFinished(true);
    }

    public final View getAnchorView() {
        if (isEmptyState()) {
            return titleView;
        }
        return anchorView;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void saveImage(boolean showProgress) {
        if (!ShowChecker.check()) {
            return;
        }
        if (isSaving) {
            return;
        }
        if (FileUtil.getMimeTypeCount() == 2) {
            ToastUtils.showToast(rootView.getContext(), R.string.a9o);
            return;
        }
        isSaving = true;
        if (showProgress) {
            progressDialog.show(R.string.aio);
        } else {
            String title = rootView.getResources().getString(R.string.aio);
            if (receiver == null) {
                receiver = notifier.createReceiver();
                notifier.registerReceiver(rootView.getContext(), receiver);
            }
            notifier.showNotification(rootView.getContext(), title, stickerEditView.getBackgroundBitmap(), 54, onDone);
        }
        // Writes the image on the executor, then hands the result back on the UI thread
        Task.call(() -> {
            Bitmap decorateBitmap = stickerEditView.getBackgroundBitmap();
            boolean hasAlpha = decorateBitmap.hasAlpha();
            String path = FileUtil.getUniqueDcimDirPath(activity.getApplicationContext(), decode(hasAlpha ? "" : ""));
            Bitmap bitmap = decorateBitmap.copy(Bitmap.Config.ARGB_8888, true);
            BitmapUtils.save(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, activity.getApplicationContext());
            if (hasAlpha) {
                BitmapUtils.savePng(bitmap, path);
            } else {
                BitmapUtils.saveJpg(activity, bitmap, path, 100);
            }
            File imageFile = new File(path);
            GalleryHelper.addImage(imageFile, activity, decorateBitmap.getWidth(), decorateBitmap.getHeight(), 0);
            activity.sendBroadcast(new Intent(decode(""), Uri.fromFile(imageFile)));
            String name = PreviewFiles.createName(AppContextHolder.getContext(), decorateBitmap, hasAlpha);
            return new ImageInfo(path, name);
        }, executor).continueWith(task -> {
            isSaving = false;
            if (!task.isFaulted()) {
                setResult(task.getResult());
            }
            if (showProgress) {
                progressDialog.hide();
                onDone.invoke();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
        Scheduler.INSTANCE.run();
    }

    public void refreshAndSave() {
        refreshState();
        saveImage(true);
    }
}
