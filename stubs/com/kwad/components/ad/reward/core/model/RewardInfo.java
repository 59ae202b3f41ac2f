// Stand-in for the com.kwad ad SDK: its JSON model RewardInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.reward.core.model;

public class RewardInfo implements com.kwad.sdk.core.JsonModel {
    public String value;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RewardInfoConverter.parseRewardInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RewardInfoConverter.buildRewardInfoJson(this, null);
    }
}
