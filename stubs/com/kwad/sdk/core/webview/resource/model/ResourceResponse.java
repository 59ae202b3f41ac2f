// Stand-in for the com.kwad ad SDK: its JSON model ResourceResponse, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.webview.resource.model;

public class ResourceResponse implements com.kwad.sdk.core.JsonModel {
    public int status;
    public String contentEncoding;
    public String mimeType;
    public String contentType;
    public com.kwad.sdk.core.webview.resource.model.ResourceResponseExtra extra;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ResourceResponseParser.fillFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ResourceResponseParser.toJson(this, null);
    }
}
