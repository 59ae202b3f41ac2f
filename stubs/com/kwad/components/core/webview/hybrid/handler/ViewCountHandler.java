// Stand-in for the com.kwad ad SDK: its JSON model ViewCountHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.hybrid.handler;

public class ViewCountHandler {

    public static class CountData implements com.kwad.sdk.core.JsonModel {
        public int count;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ViewCountJsonHelper.readFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ViewCountJsonHelper.writeToJson(this, null);
        }
    }
}
