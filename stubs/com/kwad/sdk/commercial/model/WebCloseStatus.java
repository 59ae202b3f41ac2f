// Stand-in for the com.kwad ad SDK: its JSON model WebCloseStatus, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.commercial.model;

public class WebCloseStatus implements com.kwad.sdk.core.JsonModel {
    public boolean interactSuccess;
    public int closeType;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebCloseStatusParser.readJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebCloseStatusParser.writeJson(this, null);
    }
}
