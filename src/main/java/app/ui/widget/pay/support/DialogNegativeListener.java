package app.ui.widget.pay.support;

import android.content.DialogInterface;

/**
 * The home page's notice dialog needs nothing done here but closing.
 */
public final class DialogNegativeListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
