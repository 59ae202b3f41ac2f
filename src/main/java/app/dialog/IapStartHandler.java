package app.dialog;

import kotlin.jvm.internal.Lambda;
import DefaultSource.internal.ContextProvider.AdLoader2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.Companion.base.StringDecoder;

public final class IapStartHandler extends Lambda
        implements Function1 {
    public final AdLoader2 adLoader;

    public IapStartHandler(AdLoader2 adLoader) {
        super(1);
        this.adLoader = adLoader;
    }

    public final void recordStartTime(String skuCode) {
        Intrinsics.checkNotNullParameter(skuCode, StringDecoder.decode("CB4="));
        adLoader.startTime = System.currentTimeMillis();
    }

    @Override
    public Object invoke(Object p1) {
        recordStartTime((String) p1);
        return Unit.INSTANCE;
    }
}
