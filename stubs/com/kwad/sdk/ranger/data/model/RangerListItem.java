// Stand-in for the com.kwad ad SDK: its JSON model RangerListItem, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.data.model;

public class RangerListItem implements com.kwad.sdk.core.JsonModel {
    public String key;
    public int value;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.KeyValueInfoParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.KeyValueInfoParser.toJson(this, null);
    }
}
