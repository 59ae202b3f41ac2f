package app.common.util.ui;

import app.device.CoreSdk;
import app.toast2.ToastUtils;

/** Shows a short message from anywhere, on the application's Context. */
public final class ToastHelper {

    public static void showToast(int stringId) {
        ToastUtils.showToast(CoreSdk.getContext(), stringId);
    }
}
