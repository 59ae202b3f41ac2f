package app.base.core.common.media.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import app.camera.util.FileUtil;
import app.graphics.bitmap.BitmapUtils;

/** Writes a picture taken: to the gallery (with a media scan), or to a temp file in the cache. */
public final class ImageSaver {
    public static String save(Context context, Bitmap bitmap) {
        String path = FileUtil.getUniqueImagePath(context, ".jpg");
        if (path == null) {
            return null;
        }
        BitmapUtils.writeToFile(context, bitmap, path, 100);
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        return path;
    }

    public static String saveTemp(Context context, Bitmap bitmap) {
        String path = FileUtil.getUniqueCachePath(context, ".jpg");
        if (path != null) {
            BitmapUtils.writeToFile(context, bitmap, path, 100);
        }
        return path;
    }
}
