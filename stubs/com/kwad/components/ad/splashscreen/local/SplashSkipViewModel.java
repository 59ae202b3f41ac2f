// Stand-in for the com.kwad ad SDK: its JSON model SplashSkipViewModel, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel implements com.kwad.sdk.core.JsonModel {
    public int skipSecond;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SplashSkipViewModelJson.parseSkipViewModel(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SplashSkipViewModelJson.buildSkipViewModelJson(this, null);
    }
}
