// Stand-in for the com.kwad ad SDK: its JSON model RangerConfig, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.data.model;

public class RangerConfig implements com.kwad.sdk.core.JsonModel {
    public String name;
    public boolean enabled;
    public java.util.List<com.kwad.sdk.ranger.data.model.RangerItemInfo> itemInfoList;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RangerConfigJsonParser2.parseRangerConfig(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RangerConfigJsonParser2.writeRangerConfig(this, null);
    }
}
