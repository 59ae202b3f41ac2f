package app.ads.interstitial;

import ads.report.FailureResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdFailureResults$3 extends Lambda<FailureResult> implements Function0<FailureResult> {
    public static final AdFailureResults$3 INSTANCE = new AdFailureResults$3();

    @Override
    public final FailureResult invoke() {
        return new FailureResult(1003, null);
    }

    public AdFailureResults$3() {
        super(0);
    }
}
