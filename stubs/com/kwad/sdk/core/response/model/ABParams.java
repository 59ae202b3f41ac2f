// Stand-in for the com.kwad ad SDK: its JSON model ABParams, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class ABParams implements com.kwad.sdk.core.JsonModel {
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
    public String drawActionBarTimes;
    public int showVideoAtH5;
    public int playableStyle;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ABParamsJsonParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ABParamsJsonParser.toJson(this, null);
    }
}
