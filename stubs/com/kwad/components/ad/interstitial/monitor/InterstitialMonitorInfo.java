// Stand-in for the com.kwad ad SDK: its JSON model InterstitialMonitorInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.interstitial.monitor;

public class InterstitialMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public int type;
    public long loadDataTime;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public int materialType;
    public long downloadDuration;
    public int downloadType;
    public long downloadSize;
    public int errorCode;
    public String errorMsg;
    public long creativeId;
    public String videoUrl;
    public long videoDuration;
    public long posId;
    public long playStartedDuration;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.InterstitialMonitorInfoJsonParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.InterstitialMonitorInfoJsonParser.toJson(this, null);
    }
}
