// Stand-in for the com.kwad ad SDK: its JSON model ListInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.misc.text;

public class ListInfo {

    public static class AdTextPair implements com.kwad.sdk.core.JsonModel {
        public String primaryText;
        public String secondaryText;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AdTextPairParser.parseAdTextPair(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AdTextPairParser.buildAdTextPairJson(this, null);
        }
    }
}
