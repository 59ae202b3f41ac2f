// Stand-in for the com.kwad ad SDK: its JSON model TemplateConfig, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class TemplateConfig implements com.kwad.sdk.core.JsonModel {
    public String h5Url;
    public String h5Version;
    public String h5Checksum;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.TemplateConfigJsonParser.parseTemplateConfig(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.TemplateConfigJsonParser.writeTemplateConfig(this, null);
    }
}
