// Stand-in for the com.kwad ad SDK: its JSON model WebViewPayload, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.model;

public class WebViewPayload implements com.kwad.sdk.core.JsonModel {
    public String data;
    public int code;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewPayloadHolder.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewPayloadHolder.toJson(this, null);
    }
}
