// Stand-in for the com.kwad ad SDK: its JSON model FullscreenInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.fullscreen.model;

public class FullscreenInfo implements com.kwad.sdk.core.JsonModel {
    public long longValue;
    public int intValue;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.FullscreenInfoParser.fillFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.FullscreenInfoParser.toJson(this, null);
    }
}
