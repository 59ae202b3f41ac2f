package app.ads.interstitial;

import ads.report.FailureResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdFailureResults$2 extends Lambda<FailureResult> implements Function0<FailureResult> {
    public static final AdFailureResults$2 INSTANCE = new AdFailureResults$2();

    @Override
    public final FailureResult invoke() {
        return new FailureResult(1004, null);
    }

    public AdFailureResults$2() {
        super(0);
    }
}
