// Stand-in for the com.kwad ad SDK: its JSON model WebViewStatus, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.model;

public class WebViewStatus implements com.kwad.sdk.core.JsonModel {
    public int status;
    public int progress;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewStatusParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewStatusParser.toJson(this, null);
    }
}
