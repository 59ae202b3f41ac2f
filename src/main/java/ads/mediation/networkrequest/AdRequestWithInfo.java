package ads.mediation.networkrequest;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Load request carrying a [BaseRequestInfo].
 * See [PangleRequestInfo], [GdtRequestInfo] or [KsRequestInfo].
 */
public final class AdRequestWithInfo extends app.view.panel.LoadRequest {
    public final BaseRequestInfo requestInfo;

    public final BaseRequestInfo getRequestInfo() {
        return this.requestInfo;
    }

    public AdRequestWithInfo(String host, String panel, String requestId, String requestTime, long responseParam, BaseRequestInfo requestInfo, Long timeRequest) {
        super(checkNotNull(host, StringDecoder.decode("")), panel,
                checkNotNull(requestId, StringDecoder.decode("")),
                checkNotNull(requestTime, StringDecoder.decode("")),
                responseParam, timeRequest);
        this.requestInfo = requestInfo;
    }

    // Checks a constructor argument before the super call and passes it on.
    private static String checkNotNull(String lead, String host) {
        Intrinsics.checkNotNull(lead, host);
        return lead;
    }
}
