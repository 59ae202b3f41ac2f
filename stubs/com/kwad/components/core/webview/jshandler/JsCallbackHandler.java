// Stand-in for the com.kwad ad SDK: its JSON model JsCallbackHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class JsCallbackHandler {

    public static class CallbackData implements com.kwad.sdk.core.JsonModel {
        public String data;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.JsCallbackDataParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.JsCallbackDataParser.toJson(this, null);
        }
    }
}
