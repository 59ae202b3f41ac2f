// Stand-in for the com.kwad ad SDK: its JSON model RangerInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger;

public class RangerInfo implements com.kwad.sdk.core.JsonModel {
    public long startTime;
    public java.util.List<String> urls;
    public java.util.List<com.kwad.sdk.ranger.RangerInfo.RangerItem> rangers;
    public long interval;
    public double ratio;
    public java.util.List<com.kwad.sdk.ranger.config.RangerConfig> configs;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.RangerInfoParser.parseRangerInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.RangerInfoParser.toJson(this, null);
    }

    public static class RangerItem implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }
}
