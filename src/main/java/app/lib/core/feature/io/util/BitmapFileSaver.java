package app.lib.core.feature.io.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.camera.util.FileUtil;
import app.graphics.bitmap.BitmapUtils;

/**
 * Writes a picture to a new file: the app's cache (to hand it on, e.g. to the effect server), or
 * the camera folder when it is kept. Answers the file's path ("" when no file could be made).
 */
public final class BitmapFileSaver {
    public static final String FORMAT = ".jpg";

    private BitmapFileSaver() {
    }

    public static String saveBitmap(Context context, Bitmap bitmap, boolean keep) {
        if (context == null || bitmap == null) {
            return "";
        }
        String path = keep ? FileUtil.getUniqueImagePath(context, FORMAT)
                : FileUtil.getUniqueCachePath(context, FORMAT);
        if (path == null || path.isEmpty()) {
            return "";
        }
        BitmapUtils.writeToFile(context, bitmap, path, 100);
        return path;
    }
}
