// Stand-in for the com.kwad ad SDK: its JSON model RewardFlag, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.reward.view.flag;

public class RewardFlag implements com.kwad.sdk.core.JsonModel {
    public boolean enabled;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RewardFlagHolder.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RewardFlagHolder.toJson(this, null);
    }
}
