/*
 * Kotlin no-argument callback that only dismisses the lazily held loading dialog, with no toast.
 */
package app.account.login;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.pay.loading.LoadingDialog;

public final class DismissTask extends Lambda implements Function0 {
    public final Lazy<LoadingDialog> dialogLazy;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
    public final void invokeVoid() {
        PurchaseDialogHelper.accessDialog(dialogLazy).dismiss();
    }

    public DismissTask(Lazy<? extends LoadingDialog> dialogLazy) {
        super(0);
        // The unchecked cast lets the constructor accept a lazy of any LoadingDialog subtype.
        this.dialogLazy = (Lazy<LoadingDialog>) dialogLazy;
    }
}
