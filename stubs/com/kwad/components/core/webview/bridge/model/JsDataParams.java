// Stand-in for the com.kwad ad SDK: its JSON model JsDataParams, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.model;

public class JsDataParams implements com.kwad.sdk.core.JsonModel {
    public String data;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.JsDataParamsJsonParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.JsDataParamsJsonParser.toJson(this, null);
    }
}
