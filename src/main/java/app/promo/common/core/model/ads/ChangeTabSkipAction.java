/*
 * Function1 that does not use the AdIdentity it receives and only runs the stored close callback,
 * so any event that reports an identity can end the flow.
 */
package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ads.core.model.AdIdentity;

public final class ChangeTabSkipAction extends Lambda implements Function1 {
    public final Function0<Unit> val$onClose;

    public ChangeTabSkipAction(Function0<Unit> onClose) {
        super(1);
        this.val$onClose = onClose;
    }

    @Override
    public Object invoke(Object obj) {
        // Casting bridge; an argument that is not an AdIdentity throws ClassCastException before
        // val$onClose runs.
        invoke((AdIdentity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdIdentity it) {
        this.val$onClose.invoke();
    }
}
