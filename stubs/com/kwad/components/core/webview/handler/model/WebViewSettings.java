// Stand-in for the com.kwad ad SDK: its JSON model WebViewSettings, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.handler.model;

public class WebViewSettings implements com.kwad.sdk.core.JsonModel {
    public boolean enabled;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewSettingsJsonParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewSettingsJsonParser.toJson(this, null);
    }
}
