/*
 * Adapts a callback that takes an AdIdentity into a Kotlin one-argument function object. Its
 * invoke forwards the argument to that callback and returns Unit.
 */
package ads.flow;

import ads.core.model.AdIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureCallbackLambda extends Lambda implements Function1 {
    public final Function1<AdIdentity, Unit> onError;

    public FailureCallbackLambda(Function1<? super AdIdentity, Unit> resultCallback) {
        super(1);
        this.onError = (Function1<AdIdentity, Unit>) resultCallback;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an AdIdentity fails here with ClassCastException, before the
        // callback runs.
        showIndicatorView((AdIdentity) obj);
        return Unit.INSTANCE;
    }

    public final void showIndicatorView(AdIdentity failureReason) {
        this.onError.invoke(failureReason);
    }
}
