// Stand-in for the com.kwad ad SDK: its JSON model FeedPageInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.feed.monitor;

public class FeedPageInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public int loadStatus;
    public int adNum;
    public int type;
    public long loadDataDuration;
    public long resourceLoadDuration;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public long convertDuration;
    public int errorCode;
    public String errorMsg;
    public String extMsg;
    public String abParams;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.FeedPageInfoParser.readJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.FeedPageInfoParser.writeJson(this, null);
    }
}
