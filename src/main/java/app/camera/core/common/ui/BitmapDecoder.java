package app.camera.core.common.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picture's bytes no larger than needed for the given size (sampled by powers of two).
 */
public final class BitmapDecoder {
    public static Bitmap decode(byte[] bytes, int width, int height, boolean mutable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width
                && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inMutable = mutable;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
