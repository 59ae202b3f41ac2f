/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a fallback source a load may name. */
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
    public GMNetworkRequestInfo(String adNetworkFlatFromName, String appId, String rit) {
    }
}
