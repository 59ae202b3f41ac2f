// Stand-in for the com.kwad ad SDK: its JSON model RewardTimeInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.data;

public class RewardTimeInfo implements com.kwad.sdk.core.JsonModel {
    public int rewardTime;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RewardTimeParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RewardTimeParser.toJson(this, null);
    }
}
