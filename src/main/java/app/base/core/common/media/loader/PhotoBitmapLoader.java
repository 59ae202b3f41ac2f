package app.base.core.common.media.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.graphics.bitmap.BitmapUtils;
import bolts.Task;

/**
 * Loads a photo file into a bitmap off the main thread and hands it to the callback on the main
 * thread (null when the file can't be decoded).
 */
public final class PhotoBitmapLoader {

    public interface PhotoCallback {
        void onLoaded(Bitmap bitmap);
    }

    public static void loadPhoto(Context context, String path, PhotoCallback callback) {
        Task.callInBackground(() -> BitmapUtils.rotate(BitmapFactory.decodeFile(path), BitmapUtils.readOrientation(path)))
                .continueWith(task -> {
                    callback.onLoaded(task.getResult());
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }
}
