package app.ads.interstitial;

import ads.report.FailureResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Callback2$1 extends Lambda<FailureResult> implements Function0<FailureResult> {
    public static final Callback2$1 INSTANCE = new Callback2$1();

    @Override
    public final FailureResult invoke() {
        return new FailureResult(1005, null);
    }

    public Callback2$1() {
        super(0);
    }
}
