/*
 * Kotlin no-argument callback that behaves exactly like DismissAndNotifyTask: it dismisses the
 * lazily held loading dialog, then shows a toast with the same decoded message.
 */
package app.account.login;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.pay.loading.LoadingDialog;
import app.util.core.core.ToastUtils;

public final class DismissAndToastTask extends Lambda implements Function0 {
    public final Lazy<LoadingDialog> dialogLazy;

    @Override
    public Object invoke() {
        // Function0 callers expect a return value, so invoke returns Unit.INSTANCE and the real
        // work is in invokeVoid.
        invokeVoid();
        return Unit.INSTANCE;
    }
    public final void invokeVoid() {
        PurchaseDialogHelper.accessDialog(dialogLazy).dismiss();

        ToastUtils.show(StringDecoder.decode("h/aTvePWj7bDiOna3OzShPuzutHtgpbiisnn3MXjhOy0vcL0"));
    }

    public DismissAndToastTask(Lazy<? extends LoadingDialog> dialogLazy) {
        super(0);
        // Unchecked cast; any lazy holding a LoadingDialog subtype is accepted.
        this.dialogLazy = (Lazy<LoadingDialog>) dialogLazy;
    }
}
