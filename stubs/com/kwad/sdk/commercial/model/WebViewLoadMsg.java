// Stand-in for the com.kwad ad SDK: its JSON model WebViewLoadMsg, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.commercial.model;

public class WebViewLoadMsg implements com.kwad.sdk.core.JsonModel {
    public String url;
    public int state;
    public String interval;
    public String failReason;
    public String costTime;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.WebViewLoadMsgParser.readJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.WebViewLoadMsgParser.writeJson(this, null);
    }
}
