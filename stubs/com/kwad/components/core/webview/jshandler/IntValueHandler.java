// Stand-in for the com.kwad ad SDK: its JSON model IntValueHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class IntValueHandler {

    public static class JsIntParams implements com.kwad.sdk.core.JsonModel {
        public int value;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.JsIntParamsJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.JsIntParamsJsonParser.toJson(this, null);
        }
    }
}
