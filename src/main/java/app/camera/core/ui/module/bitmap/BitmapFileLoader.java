package app.camera.core.ui.module.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads pictures from files.
 */
public class BitmapFileLoader {
    private static final BitmapFileLoader INSTANCE = new BitmapFileLoader();

    public static BitmapFileLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
