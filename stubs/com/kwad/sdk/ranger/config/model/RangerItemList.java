// Stand-in for the com.kwad ad SDK: its JSON model RangerItemList, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.config.model;

public class RangerItemList implements com.kwad.sdk.core.JsonModel {
    public java.util.List<com.kwad.sdk.ranger.config.model.RangerItem> items;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RangerItemListParser.parseRangerItemList(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RangerItemListParser.buildRangerItemListJson(this, null);
    }
}
