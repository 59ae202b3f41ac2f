// Stand-in for the com.kwad ad SDK: its JSON model InterstitialCacheInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.interstitial.cache;

public class InterstitialCacheInfo implements com.kwad.sdk.core.JsonModel {
    public long timestamp;
    public int count;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.InterstitialCacheJsonParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.InterstitialCacheJsonParser.toJson(this, null);
    }
}
