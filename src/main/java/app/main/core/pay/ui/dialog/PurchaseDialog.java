package app.main.core.pay.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The wait shown while a purchase runs: a spinner that the purchase's steps dismiss. */
public class PurchaseDialog extends Dialog {
    public PurchaseDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
