/*
 * Wraps a callback on AdIdentity as a Kotlin Function1. Invoke passes its argument straight
 * through to the stored callback and answers Unit.
 */
package ads.flow;

import ads.core.model.AdIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityCallback extends Lambda implements Function1 {
    public final Function1<AdIdentity, Unit> onError;

    public IdentityCallback(Function1<? super AdIdentity, Unit> resultCallback) {
        // Arity 1 tells the Kotlin runtime that this function object takes one argument.
        super(1);
        this.onError = (Function1<AdIdentity, Unit>) resultCallback;
    }

    @Override
    public Object invoke(Object obj) {
        showIndicatorView((AdIdentity) obj);
        return Unit.INSTANCE;
    }

    public final void showIndicatorView(AdIdentity failureReason) {
        this.onError.invoke(failureReason);
    }
}
