package ads.mediation.networkrequest;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Load request extended with an [IntPair] used as the <em>size</em>.
 */
public final class AdRequestWithSize extends app.flow.screen.LaunchRequest {
    public final IntPair size;

    public final IntPair getSize() {
        return this.size;
    }

    public AdRequestWithSize(IntPair size, String host, String panel, String requestId, String requestTime, long responseParam, Long timeRequest) {
        super(checkNotNull(host, StringDecoder.decode("")), panel,
                checkNotNull(requestId, StringDecoder.decode("")),
                checkNotNull(requestTime, StringDecoder.decode("")),
                responseParam, timeRequest);
        this.size = size;
    }

    // Checks a constructor argument before the super call and passes it on.
    private static String checkNotNull(String lead, String host) {
        Intrinsics.checkNotNull(lead, host);
        return lead;
    }
}
