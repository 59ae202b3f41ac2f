/*
 * Opens an ExifInterface for a file path, and throws NullPointerException when the path is null
 * instead of passing the null on.
 */
package app.album.picker;

import android.media.ExifInterface;

import java.io.IOException;

import app.base.common.StringDecoder;

public final class ExifReader {
    public static ExifInterface openExif(String str) throws IOException {
        if (str != null) {
            return new ExifInterface(str);
        }
        throw new NullPointerException(StringDecoder.decode("BwNVMAMAB1x1HgkFTDkJQQRWIU0DDxk7GA0G"));
    }
}
