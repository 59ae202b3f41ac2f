// Stand-in for the com.kwad ad SDK: its JSON model WebViewParams, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.model;

public class WebViewParams implements com.kwad.sdk.core.JsonModel {
    public String url;
    public String title;
    public String params;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewParamsJson.parseParams(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewParamsJson.buildParamsJson(this, null);
    }
}
