// Stand-in for the com.kwad ad SDK: its JSON model WebViewFlag, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.hybrid.model;

public class WebViewFlag implements com.kwad.sdk.core.JsonModel {
    public boolean enabled;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewFlagJsonHelper.readFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewFlagJsonHelper.writeToJson(this, null);
    }
}
