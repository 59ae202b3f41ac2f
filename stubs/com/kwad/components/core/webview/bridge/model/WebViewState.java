// Stand-in for the com.kwad ad SDK: its JSON model WebViewState, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.model;

public class WebViewState implements com.kwad.sdk.core.JsonModel {
    public int state;
    public boolean flag;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewStateJson.parseWebViewState(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewStateJson.buildWebViewStateJson(this, null);
    }
}
