/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the Ks network as a load's fallback source. */
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class KsNetworkRequestInfo extends GMNetworkRequestInfo {
    public KsNetworkRequestInfo(String appId, String rit) {
        super("ks", appId, rit);
    }
}
