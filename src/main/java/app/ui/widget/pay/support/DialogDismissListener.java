package app.ui.widget.pay.support;

import android.content.DialogInterface;

/**
 * The home page's notice dialog needs nothing done here but closing.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
