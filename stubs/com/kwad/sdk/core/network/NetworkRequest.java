// Stand-in for the com.kwad ad SDK: its JSON model NetworkRequest, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.network;

public class NetworkRequest implements com.kwad.sdk.core.JsonModel {
    public String url;
    public String host;
    public int httpCode;
    public String errorMsg;
    public String requestType;
    public int requestCount;
    public String extraInfo;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.NetworkRequestJson.parseRequest(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.NetworkRequestJson.buildRequestJson(this, null);
    }
}
