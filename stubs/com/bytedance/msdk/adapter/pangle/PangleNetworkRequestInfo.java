/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the Pangle network as a load's fallback source. */
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String rit) {
        super("pangle", appId, rit);
    }
}
