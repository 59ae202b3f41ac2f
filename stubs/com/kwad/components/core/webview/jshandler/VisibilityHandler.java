// Stand-in for the com.kwad ad SDK: its JSON model VisibilityHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class VisibilityHandler {

    public static class VisibilityState implements com.kwad.sdk.core.JsonModel {
        public int visibility;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.VisibilityJson.fillFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.VisibilityJson.toJson(this, null);
        }
    }
}
