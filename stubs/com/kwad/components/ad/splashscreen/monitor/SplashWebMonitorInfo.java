// Stand-in for the com.kwad ad SDK: its JSON model SplashWebMonitorInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashWebMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public String event;
    public int status;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;
    public String errorMsg;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SplashWebMonitorInfoParser.parseWebMonitorInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SplashWebMonitorInfoParser.buildWebMonitorInfoJson(this, null);
    }
}
