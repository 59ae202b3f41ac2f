// Stand-in for the com.kwad ad SDK: its JSON model RangerItem, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.config.model;

public class RangerItem implements com.kwad.sdk.core.JsonModel {
    public String name;
    public String content;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RangerItemParser.parseRangerItem(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RangerItemParser.buildRangerItemJson(this, null);
    }
}
