package app.camera.editor.ui.edit.preview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.lanbezo.camerahorcts.R;
import java.util.Map;
import app.camera.StickerEditView;
import app.photo.model.ControllerBase;
import app.ui.tree.ItemNode;
import app.resource.database.ResourceLockHelper;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.platform.content.sink.SinkAdapter;
import app.camera.editor.ui.callback.EditorCallbacks;
import history.listener.ActionListener;
import app.camera.editor.ui.edit.model.IndicatorHolder;
import app.gallery.preview.PreviewFragment;
import app.camera.editor.ui.edit.tool.PanelLoader;
import app.camera.editor.ui.edit.tool.ToolFactory;
import app.camera.editor.ui.resource.photo.lock.data.ResourceLock;
import app.camera.editor.ui.tile.common.TileItem;
import app.tile.spec.TileSpec;
import app.camera.editor.ui.tile.common.model.TileResult;
import app.camera.editor.ui.tile.listener.ItemClickListener;
import app.camera.editor.ui.widget.dialog.LoadingDialog;

public class FilterItem extends ControllerBase<ActionListener> implements EditorCallbacks.BackPressCallback {

    public FrameLayout container;
    public StickerEditView stickerView;
    public ImageView undoButton;
    public ImageView redoButton;
    public ItemHolder itemHolder;
    public ToolFactory toolFactory;
    public boolean restoreState, flag;
    public LoadingDialog dialog;

    public ValueAnimator animator;
    public Activity activity;

    public PanelLoader adLoader = new PanelLoader();
    public int index;
    public IndicatorHolder indicator;


    @Override
    public int getLayoutId() {
        return R.layout.oz;
    }


    public final boolean hasBackAction() {
        return false;
    }

    public void onVisibilityChanged(boolean isVisible) {

    }

    public final void updateButtons() {
        if (toolFactory.get().canUndo()) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(.3f);
        }
        if (toolFactory.get().canRedo()) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(.3f);
        }

        refreshPanel();
    }

    public final void animateBottomMargin(int startMargin, final int endMargin, final AnimationCallback unit) {
        animator = ValueAnimator.ofInt(startMargin, endMargin);
        animator.addUpdateListener(valueAnimator -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stickerView.getLayoutParams();
            params.bottomMargin = (int) valueAnimator.getAnimatedValue();
            stickerView.setLayoutParams(params);
            if (endMargin == params.bottomMargin) {
                stickerView.postDelayed(unit::showIndicatorView, 50);
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    public final void applyItem(TileItem isSecond, boolean isOriginal) {
        if(isSecond == null){
            return;
        }else if(isSecond.key == 101) {
            TileResult imageResult = isSecond.right;
            TileSpec image = isOriginal ? imageResult.alternate : imageResult.primary;
            Bitmap bitmap = image.getBitmap();
            if (bitmap != null) {
                stickerView.setBitmap(bitmap);
                toolFactory.get().primary = image;
                boolean enabled = image.alternate == null ? false : image.alternate.enabled;
                indicator.showIndicatorView(toolFactory.get().primary.alternate.labelText, enabled);
            }

            updateButtons();
        }
    }

    public final void releaseLocks() {
        for (Map.Entry<String, ResourceLock> entry : lockMap.entrySet()) {
            ResourceLock resLock = entry.getValue();
            if (resLock == null || resLock.isLocked()) {
                continue;
            }
            ResourceLockHelper.saveResourceLocksInBackground(resLock.lockList());
            resLock.setLocked(true);
        }
    }

    public final void setupTools() {
        itemHolder = new ItemHolder(toolFactory);
        if (restoreState) {
            ItemHolder.Section spec = itemHolder.restoreSpec();
            if (spec != null) {
                spec.setStateFlag(index, restoreState);
            }
        }
        itemHolder.bindItems((ItemClickListener) item -> {
            if (item == null) {
                return;
            }

            if (itemHolder.isDirect(item)) {
                if (item instanceof PreviewFragment) {
                    ((PreviewFragment) item).showPreviewDialog();
                } else {
                    runOnDismiss(() -> {

                    });
                }
                return;
            }

            ItemNode resLock = item.getItem();
            if (resLock == null) {
                return;
            }
            if (stickerView.getBackgroundBitmap() == null) {
                ToastUtils.show(activity, R.string.ajh);
                return;
            }

            itemHolder.showPreviewDialog();

            switch (resLock.key) {
                case 10002:
                case 10004:
                case 10006:
                case 10007:
                case 10012:
                case 10014:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10003:
                    runOnLoaded(() -> {
                        if (dialog == null) {
                            dialog = new LoadingDialog(view.getContext());
                            dialog.setMessage(view.getContext().getString(R.string.sj));
                            dialog.show();
                            dialog.setType(2);
                        }
                        stickerView.setBorder(true);
                        stickerView.setProgress(dialog);
                        stickerView.setZoomable(false);
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10008:
                case 10009:
                    runOnLoaded(() -> {
                        setStickerFlags(false, true, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10010:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        stickerView.clearLayer();
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10011:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        stickerView.clearCanvas();
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10013:
                    setStickerFlags(true, false, false);
                    itemHolder.reset();
                    stickerView.verify(flag, b -> {
                        if (!b) {
                            itemHolder.undo();
                            setStickerFlags(true, true, true);
                            ToastUtils.show(view.getContext(), R.string.a97);
                            return;
                        }
                        runOnLoaded(() -> {
                            setStickerFlags(false, false, false);
                            itemHolder.attach(item);
                        }, item);
                    });
                    break;
                case 10015:
                    stickerView.setFlipped(flag);
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10016:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                default:
                    runOnLoaded(() -> {
                        setStickerFlags(true, true, true);
                        itemHolder.commit(item);
                    }, item);
                    break;
            }

            // each tool code maps to its own event name
            String type = null;
            String button = null;

            switch (resLock.key) {
                case 10001:
                    type = StringDecoder.decode("");
                    break;
                case 10002:
                    type = StringDecoder.decode("");
                    break;
                case 10003:
                    type = StringDecoder.decode("");
                    break;
                case 10004:
                    type = StringDecoder.decode("");
                    break;
                case 10006:
                    type = StringDecoder.decode("");
                    break;
                case 10007:
                    type = StringDecoder.decode("");
                    break;
                case 10008:
                    type = StringDecoder.decode("");
                    break;
                case 10009:
                    type = StringDecoder.decode("");
                    break;
                case 10010:
                    type = StringDecoder.decode("");
                    break;
                case 10011:
                    type = StringDecoder.decode("");
                    break;
                case 10012:
                    type = StringDecoder.decode("");
                    break;
                case 10013:
                    type = StringDecoder.decode("");
                    break;
                case 10014:
                    type = StringDecoder.decode("");
                    button = StringDecoder.decode("");
                    break;
                case 10015:
                    type = StringDecoder.decode("");
                    button = StringDecoder.decode("");
                    break;
                case 10016:
                    type = StringDecoder.decode("");
                    break;
            }

            SinkAdapter.sendCategory(type,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));

            if (button != null) {
                SinkAdapter.sendDetails(StringDecoder.decode(""),
                        button, null, null, null);
            }
        });
        container.addView(itemHolder.createView(LayoutInflater.from(view.getContext())));
        toolFactory.attach(itemHolder);
    }

    public interface BitmapCallback {
        public void showIndicatorView(Bitmap bitmap);
    }

    public interface AnimationCallback {
        public void showIndicatorView();
    }
}
