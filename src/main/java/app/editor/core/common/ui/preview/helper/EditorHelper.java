package app.editor.core.common.ui.preview.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanbezo.camerahorcts.R;

import app.ad.splash.ConfirmDialog;
import app.graphics.bitmap.BitmapUtils;

/**
 * Helpers of the editor host: the sign-in prompt, and reading a page's picture off the main thread.
 */
public final class EditorHelper {
    public interface BitmapLoaded {
        void onLoaded(Bitmap bitmap);
    }

    public static void showPromptDialog(Activity activity, ConfirmDialog.ConfirmListener listener) {
        new ConfirmDialog(activity, activity.getString(R.string.screens_edit_prompt_login), null, listener).show();
    }

    /** Decodes the file on a worker thread and hands the picture (null if unreadable) to the main thread. */
    public static void loadBitmap(Context context, String path, BitmapLoaded callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapUtils.rotate(BitmapFactory.decodeFile(path), BitmapUtils.readOrientation(path));
            main.post(() -> callback.onLoaded(bitmap));
        }).start();
    }
}
