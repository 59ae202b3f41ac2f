// Stand-in for the com.kwad ad SDK: its JSON model ResourceResponseExtra, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.webview.resource.model;

public class ResourceResponseExtra implements com.kwad.sdk.core.JsonModel {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebPageInfoParser.parseFields(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebPageInfoParser.writeFields(this, null);
    }
}
