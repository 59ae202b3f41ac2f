package app.shell.core.common.filter;

import android.graphics.Bitmap;

/**
 * Makes a loaded picture ready to be worked on: a mutable ARGB_8888 copy.
 */
public final class MutableBitmapConverter {
    public static final MutableBitmapConverter INSTANCE = new MutableBitmapConverter();

    public Bitmap process(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
