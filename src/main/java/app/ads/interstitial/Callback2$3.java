package app.ads.interstitial;

import ads.report.FailureResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Callback2$3 extends Lambda<FailureResult> implements Function0<FailureResult> {
    public static final Callback2$3 INSTANCE = new Callback2$3();

    @Override
    public final FailureResult invoke() {
        return new FailureResult(1003, null);
    }

    public Callback2$3() {
        super(0);
    }
}
