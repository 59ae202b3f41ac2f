package app.camera.core.ui.module.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads pictures from files.
 */
public class CollectionUtils {
    private static final CollectionUtils INSTANCE = new CollectionUtils();

    public static CollectionUtils getInstance() {
        return INSTANCE;
    }

    public Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
