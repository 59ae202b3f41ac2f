/*
 * Helpers that size a picture to fit the screen. getFitSize reads only the image bounds, swaps
 * width and height when isRotated finds an attribute value of 6 or 8, and scales the result to the
 * activity's display while keeping the aspect ratio. The class is static-only, and its constructor
 * throws.
 */
package app.album.picker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;

import app.base.common.StringDecoder;

public final class ImageUtils {
    public static final String TAG;

    static {
        StringDecoder.decode("AgVXIQgPHg==");
        TAG = ImageUtils.class.getSimpleName();
    }

    /**
     * Every member is static, so an instance is never needed; constructing one throws
     * AssertionError.
     */
    public ImageUtils() {
        throw new AssertionError(StringDecoder.decode("DgVJJkxBHlEwTRQeUDkEFRMZNgEAGUp1BBJKWDcCFB4ZIQJBCFx1BA8ZTTQDFQNYIQgFRBd7"));
    }

    public static Point getFitSize(String str, Activity activity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no bitmap memory is allocated for the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        Point point = new Point(options.outWidth, options.outHeight);
        int i = point.x;
        int i2 = point.y;
        if (isRotated(str)) {
            i = point.y;
            i2 = point.x;
        }
        // A zero height falls back to a fixed 1600 x 1600 instead of dividing by zero.
        if (i2 == 0) {
            return new Point(1600, 1600);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float f = (float) displayMetrics.widthPixels;
        float f2 = (float) displayMetrics.heightPixels;
        // Both sides scale by the smaller display ratio, so the image fits with its aspect ratio kept,
        // e.g. 1080 x 810 for a 4000 x 3000 image on that display.
        float f3 = f / ((float) i);
        float f4 = f2 / ((float) i2);
        if (f3 > f4) {
            return new Point((int) (((float) i) * f4), (int) (f4 * ((float) i2)));
        }
        return new Point((int) (f3 * ((float) i)), (int) (f3 * ((float) i2)));
    }

    /**
     * A null path makes openExif throw NullPointerException, which is not caught here.
     */
    public static boolean isRotated(String str) {
        try {
            ExifInterface openExif = ExifReader.openExif(str);
            int attributeInt = openExif.getAttributeInt(StringDecoder.decode("LhhQMAMVC008Ag8="), -1);
            if (attributeInt == 6 || attributeInt == 8) {
                return true;
            }
            return false;
        } catch (IOException e) {
            Log.e(TAG, StringDecoder.decode("AgVMOQlBBFYhTRMPWDFNBBJQM00IBF86TQ4MGSEFBEpQOAwGDwN1") + str);
            return false;
        }
    }
}
