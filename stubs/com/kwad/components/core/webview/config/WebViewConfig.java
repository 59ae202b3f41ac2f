// Stand-in for the com.kwad ad SDK: its JSON model WebViewConfig, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.config;

public class WebViewConfig implements com.kwad.sdk.core.JsonModel {
    public String name;
    public String value;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewConfigJsonParser.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewConfigJsonParser.toJson(this, null);
    }
}
