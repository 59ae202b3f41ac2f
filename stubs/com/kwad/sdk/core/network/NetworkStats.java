// Stand-in for the com.kwad ad SDK: its JSON model NetworkStats, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.network;

public class NetworkStats implements com.kwad.sdk.core.JsonModel {
    public long prepareStartTime;
    public long addParamsCost;
    public long createRequestCost;
    public int keepAlive;
    public long dnsStartTime;
    public long dnsCost;
    public long connectStartTime;
    public long connectCost;
    public long requestStartTime;
    public long requestCost;
    public long requestSize;
    public long responseStartTime;
    public long responseCost;
    public long parseCost;
    public long responseSize;
    public long waitingCost;
    public long totalCost;
    public int proxyType;
    public String requestId;
    public int hasData;
    public int result;
    public long responseDoneCost;
    public String hostIp;
    public int ipType;
    public int connectionReused;
    public int cacheHit;
    public int httpVersion;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.NetworkStatsJson.parseStats(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.NetworkStatsJson.buildStatsJson(this, null);
    }
}
