package app.ads.interstitial;

import ads.report.FailureResult;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdFailureResults {
    public static final Lazy failure1003 = LazyKt.lazy(AdFailureResults$3.INSTANCE);

    public static final Lazy failure1005;

    static {
        // this lazy value is created but never kept
        LazyKt.lazy(AdFailureResults$2.INSTANCE);
        failure1005 = LazyKt.lazy(AdFailureResults$1.INSTANCE);
    }

    public static final FailureResult getFailure1005() {
        return (FailureResult)failure1005.getValue();
    }

    public static final FailureResult getFailure1003() {
        return (FailureResult)failure1003.getValue();
    }
}
