package app.util.core.core;

import com.bramerel.edit.free.CameraApp;

/**
 * Shows a short toast from any thread (the app's toast, app.toast2.ToastUtils.showToast).
 */
public final class ToastUtils {

    public static void show(CharSequence text) {
        if (text == null) {
            return;
        }
        app.toast2.ToastUtils.showToast(CameraApp.getGlobalContext(), text.toString());
    }
}
