// Stand-in for the com.kwad ad SDK: its JSON model ErrorData, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.bridge.model;

public class ErrorData implements com.kwad.sdk.core.JsonModel {
    public String errorMessage;
    public int errorCode;
    public String errorReason;
    public int errorLevel;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ErrorJsonParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ErrorJsonParser.toJson(this, null);
    }
}
