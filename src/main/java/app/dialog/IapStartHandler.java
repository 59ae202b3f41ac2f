package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

public final class IapStartHandler extends Lambda
        implements Function1 {
    public final Ref.LongRef adLoader;

    public IapStartHandler(Ref.LongRef adLoader) {
        super(1);
        this.adLoader = adLoader;
    }

    public final void recordStartTime(String skuCode) {
        Intrinsics.checkNotNullParameter(skuCode, StringDecoder.decode("CB4="));
        adLoader.element = System.currentTimeMillis();
    }

    @Override
    public Object invoke(Object p1) {
        recordStartTime((String) p1);
        return Unit.INSTANCE;
    }
}
