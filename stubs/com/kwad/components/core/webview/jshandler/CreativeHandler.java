// Stand-in for the com.kwad ad SDK: its JSON model CreativeHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class CreativeHandler {

    public static class CreativeInfo implements com.kwad.sdk.core.JsonModel {
        public long creativeId;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.CreativeIdParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.CreativeIdParser.toJson(this, null);
        }
    }
}
