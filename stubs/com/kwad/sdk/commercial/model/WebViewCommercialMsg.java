// Stand-in for the com.kwad ad SDK: its JSON model WebViewCommercialMsg, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.commercial.model;

public class WebViewCommercialMsg implements com.kwad.sdk.core.JsonModel {
    public String category;
    public String tag;
    public org.json.JSONObject msg;
    public org.json.JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewCommercialMsgParser.readJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewCommercialMsgParser.writeJson(this, null);
    }
}
