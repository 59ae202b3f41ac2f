// Stand-in for the com.kwad ad SDK: its JSON model AdConfigInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class AdConfigInfo implements com.kwad.sdk.core.JsonModel {
    public long posId;
    public int type;
    public boolean enabled;
    public long timeout;
    public int count;
    public int limit;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.AdConfigJsonParser.parseAdConfig(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.AdConfigJsonParser.toJson(this, null);
    }
}
