package app.editor.core.common.ui.preview.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.editor.core.common.dialog.PromptDialog;

/**
 * Helpers of the editor host: the sign-in prompt, and reading a page's picture off the main thread.
 */
public final class EditorHelper {
    public interface BitmapLoaded {
        void onLoaded(Bitmap bitmap);
    }

    public static void showPromptDialog(FragmentActivity activity, PromptDialog.Callback callback) {
        PromptDialog dialog = new PromptDialog();
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), "prompt");
    }

    /** Decodes the file on a worker thread and hands the picture (null if unreadable) to the main thread. */
    public static void loadBitmap(Context context, String path, BitmapLoaded callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
            main.post(() -> callback.onLoaded(bitmap));
        }).start();
    }
}
