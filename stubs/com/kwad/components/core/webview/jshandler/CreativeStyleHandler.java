// Stand-in for the com.kwad ad SDK: its JSON model CreativeStyleHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class CreativeStyleHandler {

    public static class CreativeStyleInfo implements com.kwad.sdk.core.JsonModel {
        public long creativeId;
        public int adStyle;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.CreativeStyleJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.CreativeStyleJsonParser.toJson(this, null);
        }
    }
}
