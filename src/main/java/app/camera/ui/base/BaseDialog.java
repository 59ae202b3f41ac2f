package app.camera.ui.base;

import android.app.Dialog;
import android.content.Context;

/**
 * The camera's plain dialog base (LoadingDialog).
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
