// Stand-in for the com.kwad ad SDK: its JSON model DownloadHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class DownloadHandler {

    public static class DownloadStatusParams implements com.kwad.sdk.core.JsonModel {
        public double progress;
        public int status;
        public long totalBytes;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.DownloadStatusJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.DownloadStatusJsonParser.toJson(this, null);
        }
    }

    public static class JsHandlerStringParams implements com.kwad.sdk.core.JsonModel {
        public String value;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.JsHandlerStringParamsJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.JsHandlerStringParamsJsonParser.toJson(this, null);
        }
    }
}
