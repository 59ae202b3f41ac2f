// Stand-in for the com.kwad ad SDK: its JSON model SdkVersionInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.info.model;

public class SdkVersionInfo implements com.kwad.sdk.core.JsonModel {
    public int sdkVersionCode;
    public String sdkVersion;
    public String sdkChannel;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SdkVersionInfoParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SdkVersionInfoParser.toJson(this, null);
    }
}
