// Stand-in for the com.kwad ad SDK: its JSON model WebViewInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.model;

public class WebViewInfo implements com.kwad.sdk.core.JsonModel {
    public int type;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewInfoHolder.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewInfoHolder.toJson(this, null);
    }
}
