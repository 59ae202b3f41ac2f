package app.home.core.common.template.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDismissAction
        extends Lambda
        implements Function0 {
    public static final AdDismissAction INSTANCE = new AdDismissAction();

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public AdDismissAction() {
        super(0);
    }

    // Nothing to do on dismiss.
    public final void invoke2() {}
}
