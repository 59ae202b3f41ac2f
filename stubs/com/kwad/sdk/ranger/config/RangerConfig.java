// Stand-in for the com.kwad ad SDK: its JSON model RangerConfig, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.config;

public class RangerConfig implements com.kwad.sdk.core.JsonModel {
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
