/*
 * Kotlin no-argument callback that dismisses the shared, lazily created loading dialog and then
 * shows a toast with a decoded message.
 */
package app.account.login;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.pay.loading.LoadingDialog;
import app.util.core.core.ToastUtils;

public final class DismissAndNotifyTask extends Lambda implements Function0 {
    public final Lazy<LoadingDialog> dialogLazy;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
    public final void invokeVoid() {
        // Reading the lazy creates the dialog if it was never initialized, so dismiss always has
        // an instance to act on.
        PurchaseDialogHelper.accessDialog(dialogLazy).dismiss();

        ToastUtils.show(StringDecoder.decode("h/aTvePWj7bDiOna3OzShPuzutHtgpbiisnn3MXjhOy0vcL0"));
    }

    public DismissAndNotifyTask(Lazy<? extends LoadingDialog> dialogLazy) {
        super(0);
        this.dialogLazy = (Lazy<LoadingDialog>) dialogLazy;
    }
}
