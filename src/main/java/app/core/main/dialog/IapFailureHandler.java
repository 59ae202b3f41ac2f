package app.core.main.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs when a purchase is over: hands back to the page (it loads itself again). */
public final class IapFailureHandler implements Function0<Unit> {
    public final Function0<Unit> onFail;

    public IapFailureHandler(Function0<Unit> onFail) {
        this.onFail = onFail;
    }

    @Override
    public Unit invoke() {
        if (onFail != null) {
            onFail.invoke();
        }
        return Unit.INSTANCE;
    }
}
