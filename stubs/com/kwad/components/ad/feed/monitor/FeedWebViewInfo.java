// Stand-in for the com.kwad ad SDK: its JSON model FeedWebViewInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo implements com.kwad.sdk.core.JsonModel {
    public String event;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.FeedWebViewInfoParser.readJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.FeedWebViewInfoParser.writeJson(this, null);
    }
}
