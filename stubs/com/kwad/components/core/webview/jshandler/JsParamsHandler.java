// Stand-in for the com.kwad ad SDK: its JSON model JsParamsHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class JsParamsHandler {

    public static class WebViewParams implements com.kwad.sdk.core.JsonModel {
        public int value;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.WebViewParamsJsonParser.parseWebViewParams(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.WebViewParamsJsonParser.writeWebViewParams(this, null);
        }
    }
}
