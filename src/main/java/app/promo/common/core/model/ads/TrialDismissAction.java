/*
 * Function1 over AdIdentity that does not use the identity and runs val$onSkip, so a no-argument
 * callback fits an API that reports which ad an event concerns.
 */
package app.promo.common.core.model.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ads.core.model.AdIdentity;

public final class TrialDismissAction extends Lambda implements Function1 {
    public final Function0<Unit> val$onSkip;

    public TrialDismissAction(Function0<Unit> onSkip) {
        super(1);
        this.val$onSkip = onSkip;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts, forwards and returns Unit.INSTANCE; any other argument type throws
        // ClassCastException.
        invoke((AdIdentity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdIdentity it) {
        this.val$onSkip.invoke();
    }
}
