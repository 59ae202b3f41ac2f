// Stand-in for the com.kwad ad SDK: its JSON model ResultCodeInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.model;

public class ResultCodeInfo implements com.kwad.sdk.core.JsonModel {
    public int resultCode;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ResultCodeJsonParser.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ResultCodeJsonParser.toJson(this, null);
    }
}
