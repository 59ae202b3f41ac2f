/*
 * Completion callback for the billing flow. If SaveResultTask has set the shared flag, it posts
 * event 6 through AsyncHelper and runs the caller's callback. Otherwise it shows a toast and
 * releases BillingFlow.
 */
package app.account.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.billing.core.core.core.main.BillingFlow;
import app.base.common.StringDecoder;
import app.camera.util.AsyncHelper;
import app.util.core.core.ToastUtils;

public final class PurchaseTask extends Lambda implements Function0 {
    public final Ref.BooleanRef flag;
    public final Function0<Unit> task;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
    public final void invokeVoid() {
        if (this.flag.element) {
            AsyncHelper.postResult(new AsyncHelper.Event<>(6, null));
            try {
                Function0<Unit> callback = this.task;
                // A null callback is skipped. Any exception the callback throws is caught and
                // dropped, and the method returns.
                if (callback != null) {
                    callback.invoke();
                }
            } catch (Exception ignored) {
            }
            return;
        }
        // No successful purchase was recorded
        ToastUtils.show(StringDecoder.decode("hNOGsPzrjKX/i/PH38HThMS1s8L0"));
        BillingFlow.INSTANCE.release();
    }

    public PurchaseTask(Ref.BooleanRef flag, Function0<Unit> callback) {
        super(0);
        this.flag = flag;
        this.task = callback;
    }
}
