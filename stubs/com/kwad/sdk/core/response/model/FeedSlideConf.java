// Stand-in for the com.kwad ad SDK: its JSON model FeedSlideConf, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class FeedSlideConf implements com.kwad.sdk.core.JsonModel {
    public int maxRange;
    public int minRange;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.FeedSlideConfParser.readJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.FeedSlideConfParser.writeJson(this, null);
    }
}
