package app.home.core.common.template.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdSkipAction
        extends Lambda
        implements Function0 {
    public static final AdSkipAction INSTANCE = new AdSkipAction();

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public AdSkipAction() {
        super(0);
    }

    // Nothing to do on skip.
    public final void invoke2() {}
}
