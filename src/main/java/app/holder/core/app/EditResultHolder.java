package app.holder.core.app;

import android.graphics.Bitmap;

import app.base.core.util.result.core.EditResult;

/**
 * Hands the result of an editing screen (its record and picture) back to the screen that opened it.
 */
public final class EditResultHolder {
    public static final EditResultHolder INSTANCE = new EditResultHolder();
    public EditResult result;
    public Bitmap bitmap;

    public EditResult getResult() {
        return result;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
