/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the Gdt network as a load's fallback source. */
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class GdtNetworkRequestInfo extends GMNetworkRequestInfo {
    public GdtNetworkRequestInfo(String appId, String rit) {
        super("gdt", appId, rit);
    }
}
