// Stand-in for the com.kwad ad SDK: its JSON model StatusHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class StatusHandler {

    public static class ActionResult implements com.kwad.sdk.core.JsonModel {
        public int status;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ActionResultParser.readJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ActionResultParser.writeJson(this, null);
        }
    }

    public static class Result implements com.kwad.sdk.core.JsonModel {
        public int status;
        public String errorMsg;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.JsHandlerResultJsonParser.parseFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.JsHandlerResultJsonParser.toJson(this, null);
        }
    }
}
