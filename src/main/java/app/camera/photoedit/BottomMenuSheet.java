/*
 * A photo-editor bottom-sheet controller that holds its editing views and state in public fields
 * and exposes three callbacks. A touch listener forwards presses and releases on the sticker view
 * to an ad loader. A click listener dispatches on the clicked view's id to confirm, clear, reset
 * or switch sticker modes, or toggle the sticker bar. A rank callback passes the current name and
 * path to the listener. Mode switches read their StateTag from the controller behind apiException,
 * so that field must be set before those buttons are clicked.
 */
package app.camera.photoedit;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanbezo.camerahorcts.R;

import app.camera.FilterView;
import app.camera.StickerEditView;
import app.photo.model.ControllerBase;
import history.listener.ActionListener;
import history.mosaic.MosaicEditView;
import history.ad.AdLoader;
import app.base.common.StringDecoder;
import app.camera.editor.ui.layer.StateListener;
import app.camera.editor.ui.preview.ToolPanel;
import app.camera.editor.ui.tag.StateTag;
import app.camera.util.ContextCallback;
import app.camera.util.EditorHost;
import app.tile.spec.AppContextHolder2;
import app.tile.spec.model.ApiException;

public class BottomMenuSheet extends ControllerBase<ActionListener> implements EditorHost.BackPressCallback {

    public ApiException apiException;
    public int state;
    public boolean isTouching;
    public View toTopView;
    public int stickerPos;
    public MosaicEditView mosaicEditView;
    public View lineView;
    public FrameLayout container;
    public ApiException.Callback bottomListener;
    public StickerEditView stickerEditView;
    public StateListener stateListener;
    public ToolPanel toolPanel;
    public ValueAnimator animator;
    public FilterView filterView;
    public ImageView imageView;
    public ImageView leftImageView;
    public View bottomView;
    public ImageView rightImageView;
    public TextView titleView;

    public boolean isOpened = false;

    /**
     * The loader is created here, so the null checks in touchListener only matter if a caller
     * later sets this field to null.
     */
    public AdLoader adLoader = new AdLoader();
    /**
     * Both values start null, so rankCallback reports nulls if it fires before they are assigned.
     */
    public String path = null;
    public String name = null;
    public boolean isEditing = false;
    public int currentMode = 0;

    // Reports press and release on the sticker view to the ad loader
    public final View.OnTouchListener touchListener = (v, event) -> {
        // Masking strips the pointer-index bits before comparing. Move, cancel and
        // secondary-pointer events match no case and are ignored.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (adLoader != null) {
                    adLoader.onTouchReleased(stickerEditView, true);
                }
                // The hint appears on every press, after the loader has been told about it.
                showHint(StringDecoder.decode("AgVUJQwTA0o6Aw=="));
                break;
            case MotionEvent.ACTION_UP:
                if (adLoader != null) {
                    adLoader.onTouchReleased(stickerEditView, false);
                }
                break;
        }
        // Returning true consumes every event, including ignored ones, so this view keeps
        // receiving the gesture through the up event.
        return true;
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Ids not listed below fall to default and do nothing.
            switch (view.getId()) {
                case R.id.dn:
                    // onBackPressed runs first for its own effect. Because of short-circuiting,
                    // the active item is only checked, and confirm only called, when it returns
                    // true.
                    if (onBackPressed() && getActiveItem(BottomMenuSheet.this) != null) {
                        ((ActionListener) getParentEditor(BottomMenuSheet.this)).confirm();
                    }
                    break;
                case R.id.ajf:
                    // A locked sticker view is cleared directly. Otherwise the editor switches to
                    // the controller's sticker items with the flag false.
                    if (getStickerEditView(BottomMenuSheet.this).isLocked()) {
                        getStickerEditView(BottomMenuSheet.this).clearSticker();
                    } else {
                        StateTag stateTag = getApiException(BottomMenuSheet.this).getController()
                                .getStickerItems();
                        switchToMode(BottomMenuSheet.this, stateTag, false);
                    }
                    break;
                case R.id.b6j:
                    // This mirrors the branch above, using reset and the removed items with the
                    // flag true.
                    if (getStickerEditView(BottomMenuSheet.this).isLocked()) {
                        getStickerEditView(BottomMenuSheet.this).resetSticker();
                    } else {
                        StateTag stateTag = getApiException(BottomMenuSheet.this).getController()
                                .getRemovedItems();
                        switchToMode(BottomMenuSheet.this, stateTag, true);
                    }
                    break;
                case R.id.ao2:
                    // With no background bitmap, the click returns before the bar is toggled or
                    // the tag is attached.
                    if (getStickerEditView(BottomMenuSheet.this).getBackgroundBitmap() == null) {
                        return;
                    }
                    if (isStickerBarVisible(BottomMenuSheet.this)) {
                        hideStickerBar(BottomMenuSheet.this);
                    } else {
                        setStickerBarVisible(BottomMenuSheet.this, true);
                    }
                    // This runs after either toggle branch and attaches the currently selected
                    // tag.
                    ContextCallback.onAttach.attachTo(getSelectedTag(BottomMenuSheet.this));
                    break;
                default:
                    break;
            }
        }
    };

    public ApiException.RankStore rankCallback = () -> {
        // Without a listener, the selection is dropped silently.
        if (listener != null) {
            listener.onItemSelected(name, path);
        }
    };

    public AppContextHolder2 viewCallback = null;
}
