package app.home.core.common.template.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.promo.common.core.model.ads.AdPlacementManager;

public final class AdLoadAction
        extends Lambda
        implements Function0 {
    public static final AdLoadAction INSTANCE = new AdLoadAction();

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        AdPlacementManager.INSTANCE.preloadInsert();
    }

    public AdLoadAction() {
        super(0);
    }
}
