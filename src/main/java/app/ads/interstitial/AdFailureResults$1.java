package app.ads.interstitial;

import ads.report.FailureResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdFailureResults$1 extends Lambda<FailureResult> implements Function0<FailureResult> {
    public static final AdFailureResults$1 INSTANCE = new AdFailureResults$1();

    @Override
    public final FailureResult invoke() {
        return new FailureResult(1005, null);
    }

    public AdFailureResults$1() {
        super(0);
    }
}
