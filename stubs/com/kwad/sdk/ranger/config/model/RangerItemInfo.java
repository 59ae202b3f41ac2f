// Stand-in for the com.kwad ad SDK: its JSON model RangerItemInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.config.model;

public class RangerItemInfo implements com.kwad.sdk.core.JsonModel {
    public String type;
    public String value;
    public String target;
    public java.util.List<String> values;
    public String fieldName;
    public String className;
    public java.util.List<com.kwad.sdk.ranger.config.model.RangerItemInfo> children;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RangerConfigJsonParser.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RangerConfigJsonParser.toJson(this, null);
    }
}
