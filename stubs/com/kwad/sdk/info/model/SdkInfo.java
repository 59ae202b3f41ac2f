// Stand-in for the com.kwad ad SDK: its JSON model SdkInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.info.model;

public class SdkInfo implements com.kwad.sdk.core.JsonModel {
    public String sdkVersion;
    public long firstMetric;
    public long secondMetric;
    public long thirdMetric;
    public String primaryText;
    public String secondaryText;
    public String extraText;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SdkInfoConverter.parseSdkInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SdkInfoConverter.buildSdkInfoJson(this, null);
    }
}
