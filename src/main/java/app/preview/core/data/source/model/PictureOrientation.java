package app.preview.core.data.source.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.graphics.bitmap.BitmapUtils;

/**
 * The orientation a picture's data is stored in (from its EXIF): a turned picture is decoded upright.
 */
public final class PictureOrientation {
    public final int degrees;

    public PictureOrientation(int degrees) {
        this.degrees = degrees;
    }

    public static PictureOrientation of(byte[] data) {
        return new PictureOrientation(BitmapUtils.readOrientation(data));
    }

    /** Whether the picture is stored turned. */
    public boolean isValid() {
        return degrees != 0;
    }

    public Bitmap decodeBytes(byte[] data) {
        return BitmapUtils.rotate(BitmapFactory.decodeByteArray(data, 0, data.length), degrees);
    }
}
