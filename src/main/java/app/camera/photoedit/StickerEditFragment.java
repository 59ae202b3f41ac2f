package app.camera.photoedit;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.abc.camera.text.TextEditorActivity;
import com.lanbezo.camerahorcts.R;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import app.photo.model.ControllerBase;
import app.toast2.ToastUtils;
import app.base.common.history.listener.bitmap.BitmapChecker;
import app.base.common.history.listener.bitmap.StatusBarHelper;
import app.base.common.history.listener.bitmap.ResultKt;
import app.base.common.history.listener.StickerCallbacks;
import app.base.common.StringDecoder;
import history.EditHistory;
import history.KeyValuePair;
import app.base.common.history.edit.databinding.FragmentEditStickerBinding;
import app.base.common.history.edit.state.Model;
import app.base.common.history.edit.stream.EditStream;
import app.base.common.history.model.Folder;
import app.camera.util.AsyncHelper;
import app.base.common.history.remote.api.ApiException;
import app.base.common.history.tool.photo.editor.factory.ToolFactory;

public class StickerEditFragment extends ControllerBase<FragmentEditStickerBinding> implements AsyncHelper.BackPressCallback {
    public String label = null;
    public Activity activity;
    public View rootView;
    public int hostId = 0;

    public Map<String, ToolFactory> toolFactory = new HashMap<>();
    public Model keyValue;
    public int pendingFlags;
    public EditStream stream;
    public ImageView previewView;
    public TextView titleView;
    public ImageView deleteView;
    public ImageView flipView;
    public ExecutorService executor;

    public ApiException toaster;

    public StickerCallbacks callback = new StickerCallbacks() {
        @Override
        public void onAdd(@NonNull BitmapChecker sticker) {
            // Adding is refused once the sticker view already holds 30 stickers; a toast shows the
            // limit and nothing is added.
            if (getStickerHost(StickerEditFragment.this).getStickerLayout().getStickerView().getStickerCount() >= 30) {
                // The same limit of 30 is passed into the format string, so the toast text and the
                // check stay in step only if both are changed together.
                String toast = String.format(getHostView(StickerEditFragment.this).getContext().getResources().getString(R.string.a2z), 30);
                ToastUtils.show(getRootView(StickerEditFragment.this).getContext(), toast);
                return;
            }
            Folder folder = null;
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                folder = StatusBarHelper.getSticker().getFolder();
                // Folder uris are recorded in the edit history only when the request code is
                // 10004, and only when the folder is not null.
                if (getRequestCode(StickerEditFragment.this) == 10004) {
                    if (folder != null) {
                        EditHistory.Log.record(new KeyValuePair(StringDecoder.decode("Eh5QNgYEGA=="), folder.uri));
                    }
                }
            } else if (sticker instanceof ResultKt){
                // A ResultKt sticker is never duplicated here; the text editor opens with request
                // 101 instead.
                TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, null);
                return;
            }
            // A new StatusBarHelper is always built here, even when the source was some other
            // BitmapChecker; folder stays null in that case.
            StatusBarHelper copy = new StatusBarHelper(folder, sticker.getBitmap());
            // The type is carried over so onEdit can still tell the copy apart by type.
            copy.setType(sticker.type);
            // offset the copy so it does not cover the original
            Matrix matrix = new Matrix(sticker.getMatrix());
            // Shift by 20 units on both axes after the copied transform, so the copy is offset
            // from where the source sits.
            matrix.postTranslate(20, 20);

            copy.setMatrix(matrix);
            getStickerHost(StickerEditFragment.this).addSticker(copy);
        }

        @Override
        public void onEdit(@NonNull BitmapChecker sticker) {
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                Folder folder = StatusBarHelper.getSticker();
                // A sticker without a folder is ignored; only folders of kind 3 open the editor
                // with their action.
                if (folder == null) {
                    return;
                }
                if (folder.kind == 3) {
                    TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, folder.action);
                }
            } else if (sticker.type == 2) {
                TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        @Override
        public void onSelect(@NonNull BitmapChecker sticker) {
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                Folder folder = StatusBarHelper.getSticker();
                if (folder == null) {
                    return;
                }
                if (folder.kind == 3) {
                    TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, folder.action);
                }
            } else {
                // Unlike onEdit, any sticker that is not a StatusBarHelper opens the editor on
                // select, whatever its type.
                TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        @Override
        public void onCopy(@NonNull BitmapChecker sticker) {
            // Copy only updates the history; stickers that are not StatusBarHelper are left
            // untouched.
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                Folder folder = StatusBarHelper.getSticker().getFolder();
                if (getRequestCode(StickerEditFragment.this) == 10004) {
                    if (folder != null) {
                        EditHistory.Log.remember(folder.uri);
                    }

                }
            }
        }
    };

    public interface ApplyCallback {
        void apply();
    }
}
