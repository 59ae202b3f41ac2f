// Stand-in for the com.kwad ad SDK: its JSON model ConfigItemValue, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.config.item.entry;

public class ConfigItemValue implements com.kwad.sdk.core.JsonModel {
    public String firstValue;
    public String secondValue;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ConfigItemParser.parseFields(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ConfigItemParser.writeFields(this, null);
    }
}
