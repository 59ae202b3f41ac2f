package app.age.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import app.common.core.data.edit.EditParams;

/**
 * What the host app lends the AI face effects (MagicConfig.getReader): the faces a user may still
 * have made, the check and the face reading of a picture, and the editor the effect opens with two
 * faces.
 */
public interface ReaderActions {
    int getFaceCount();

    void setFaceCount(int count);

    boolean checkBitmap(Bitmap bitmap);

    String recognize(Context context, Bitmap bitmap, boolean hd);

    void openEditor(Activity activity, String first, String second, EditParams params, String function);
}
