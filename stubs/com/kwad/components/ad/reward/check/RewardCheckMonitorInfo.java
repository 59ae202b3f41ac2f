// Stand-in for the com.kwad ad SDK: its JSON model RewardCheckMonitorInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.reward.check;

public class RewardCheckMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public int checkType;
    public int requestStatus;
    public int code;
    public String errorMsg;
    public long creativeId;
    public long dataLoadInterval;
    public long posId;
    public int enviType;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RewardCheckMonitorInfoParser.parseRewardCheckMonitorInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RewardCheckMonitorInfoParser.toJson(this, null);
    }
}
