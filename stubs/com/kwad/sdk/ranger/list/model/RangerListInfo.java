// Stand-in for the com.kwad ad SDK: its JSON model RangerListInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.list.model;

public class RangerListInfo implements com.kwad.sdk.core.JsonModel {
    public int count;
    public java.util.List<com.kwad.sdk.ranger.list.model.RangerListItem> items;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RangerListInfoParser.parseRangerListInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RangerListInfoParser.toJson(this, null);
    }
}
