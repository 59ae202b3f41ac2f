// Stand-in for the com.kwad ad SDK: its JSON model InterstitialConfigInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.interstitial.config;

public class InterstitialConfigInfo implements com.kwad.sdk.core.JsonModel {
    public long updateTime;
    public int primaryCount;
    public int secondaryCount;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.InterstitialConfigJsonParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.InterstitialConfigJsonParser.toJson(this, null);
    }
}
