/*
 * Holds one TextData and one Bitmap in static fields, so every reader, whether through INSTANCE or
 * the fields directly, sees the last value set. Nothing here clears them.
 */
package app.font.ui;

import android.graphics.Bitmap;

import app.model.common.sticker.data.common.TextData;

public final class BitmapHolder {

    public static final BitmapHolder INSTANCE = new BitmapHolder();

    public static TextData helper;

    public static Bitmap bitmap;

    public final TextData getHelper() {
        return helper;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final void setHelper(TextData managedHandler) {
        helper = managedHandler;
    }

    public final void setBitmap(Bitmap bitmap) {
        BitmapHolder.bitmap = bitmap;
    }
}
