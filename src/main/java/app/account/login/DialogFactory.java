package app.account.login;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.main.core.pay.ui.dialog.PurchaseDialog;

/**
 * Builds the purchase dialog on first access of the lazy, bound to the activity given at creation.
 */
public final class DialogFactory extends Lambda<PurchaseDialog> implements Function0<PurchaseDialog> {
    public final Activity activity;

    @Override
    public final PurchaseDialog invoke() {
        return new PurchaseDialog(activity);
    }

    public DialogFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
