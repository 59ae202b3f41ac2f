package com.lanbezo.camerahorcts;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/**
 * A photo as a phone camera stores one held upright: its pixels lie 40 wide and 20 high, and its EXIF tag asks
 * for a quarter turn, so it shows 20 wide and 40 high.
 */
public final class TurnedPhoto {
    private TurnedPhoto() {
    }

    /** Writes it to the app's cache under the name and returns its path. */
    public static String write(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return file.getPath();
    }
}
