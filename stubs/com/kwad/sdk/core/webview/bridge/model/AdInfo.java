// Stand-in for the com.kwad ad SDK: its JSON model AdInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.webview.bridge.model;

public class AdInfo implements com.kwad.sdk.core.JsonModel {
    public boolean active;
    public int source;
    public int kind;
    public int variant;
    public com.kwad.sdk.core.webview.bridge.model.AdDetail detail;
    public boolean displayed;
    public long creativeId;
    public String extra;
    public int category;
    public int adStyle;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.AdInfoJson.fillFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.AdInfoJson.toJson(this, null);
    }
}
