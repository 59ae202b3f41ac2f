/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a fallback source a load may name. */
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
    public final String adNetworkFlatFromName;
    public final String appId;
    public final String rit;

    public GMNetworkRequestInfo(String adNetworkFlatFromName, String appId, String rit) {
        this.adNetworkFlatFromName = adNetworkFlatFromName;
        this.appId = appId;
        this.rit = rit;
    }
}
