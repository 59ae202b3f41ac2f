package app.core.main.loading;

import android.app.Activity;
import android.app.Dialog;

import app.core.base.ui.LoadingDialog;

/** The pay bridge's "please wait" dialog, shown while a purchase's result is awaited. */
public final class PayLoadingHelper {
    private final Activity activity;
    private Dialog dialog;

    public PayLoadingHelper(Activity activity) {
        this.activity = activity;
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final void show() {
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
        }
        dialog.show();
    }
}
