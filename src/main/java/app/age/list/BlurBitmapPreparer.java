package app.age.list;

import android.graphics.Bitmap;

import app.shell.core.common.filter.MutableBitmapConverter;

/**
 * Readies a picture loaded from an address for the blur page (BlurFragment), as the preview pages do:
 * app.shell's image processor.
 */
public final class BlurBitmapPreparer {
    public static final BlurBitmapPreparer INSTANCE = new BlurBitmapPreparer();

    public Bitmap prepare(Bitmap bitmap) {
        return MutableBitmapConverter.INSTANCE.process(bitmap);
    }
}
