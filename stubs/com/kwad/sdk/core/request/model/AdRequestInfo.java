// Stand-in for the com.kwad ad SDK: its JSON model AdRequestInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.request.model;

public class AdRequestInfo implements com.kwad.sdk.core.JsonModel {
    public int adStyle;
    public int taskType;
    public int count;
    public long timestamp;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.AdRequestJsonParser.parseAdRequest(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.AdRequestJsonParser.writeAdRequest(this, null);
    }
}
