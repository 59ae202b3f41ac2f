// Stand-in for the com.kwad ad SDK: its JSON model JsInfoHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class JsInfoHandler {

    public static class CountInfo implements com.kwad.sdk.core.JsonModel {
        public int primaryCount;
        public int secondaryCount;
        public int extraCount;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.JsCountInfoParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.JsCountInfoParser.toJson(this, null);
        }
    }

    public static class TextInfo implements com.kwad.sdk.core.JsonModel {
        public String text;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.JsTextInfoParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.JsTextInfoParser.toJson(this, null);
        }
    }
}
