// Stand-in for the com.kwad ad SDK: its JSON model NativeAdExtraDataImpl, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.internal.api;

public class NativeAdExtraDataImpl implements com.kwad.sdk.core.b_2 {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.NativeAdExtraDataJsonParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.NativeAdExtraDataJsonParser.toJson(this, null);
    }
}
