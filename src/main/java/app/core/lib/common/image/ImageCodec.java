package app.core.lib.common.image;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Reads the rotation of a JPEG from its EXIF tag and writes pictures as JPEG.
 */
public final class ImageCodec {

    public static int toDegrees(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }

    /** The rotation in degrees that the picture's EXIF asks for. */
    public static int orientationOf(File file) throws IOException {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        return toDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
    }

    public static int orientationOf(byte[] data) throws IOException {
        ExifInterface exif = new ExifInterface(new ByteArrayInputStream(data));
        return toDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
    }

    /** Writes the width x height part of bitmap from the top, starting at column left, as JPEG. */
    public static void encodeRegion(Bitmap bitmap, OutputStream out, int left, int width, int height, int quality) {
        Bitmap region = bitmap;
        if (left != 0 || width != bitmap.getWidth() || height != bitmap.getHeight()) {
            region = Bitmap.createBitmap(bitmap, left, 0, width, height);
        }
        region.compress(Bitmap.CompressFormat.JPEG, quality, out);
        if (region != bitmap) {
            region.recycle();
        }
    }
}
