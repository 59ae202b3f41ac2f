// Stand-in for the com.kwad ad SDK: its JSON model WebActionParams, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler.action;

public class WebActionParams implements com.kwad.sdk.core.JsonModel {
    public int type;
    public int code;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ActionParamsParser.parseFields(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ActionParamsParser.writeFields(this, null);
    }
}
