package app.age.list;

import android.graphics.Bitmap;

import app.shell.core.common.filter.MutableBitmapConverter;

/**
 * Readies a picture loaded from an address for the blur page (BlurFragment), as the preview pages do:
 * app.shell's image processor.
 */
public final class BitmapUtils {
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    public Bitmap prepare(Bitmap bitmap) {
        return MutableBitmapConverter.INSTANCE.process(bitmap);
    }
}
