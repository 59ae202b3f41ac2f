// Stand-in for the com.kwad ad SDK: its JSON model RewardStatusInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.reward.bridge.status;

public class RewardStatusInfo implements com.kwad.sdk.core.JsonModel {
    public int status;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RewardStatusJsonParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RewardStatusJsonParser.toJson(this, null);
    }
}
