// Stand-in for the com.kwad ad SDK: its JSON model PlayableHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class PlayableHandler {

    public static class PlayableData implements com.kwad.sdk.core.JsonModel {
        public String playableExtraData;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.PlayableExtraDataJsonHelper.readFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.PlayableExtraDataJsonHelper.writeToJson(this, null);
        }
    }
}
