// Stand-in for the com.kwad ad SDK: its JSON model HybridLoadMsg, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.commercial.model;

public class HybridLoadMsg implements com.kwad.sdk.core.JsonModel {
    public String sceneId;
    public String h5Version;
    public int loadType;
    public int state;
    public String interval;
    public int failState;
    public String failReason;
    public String url;
    public String packageUrl;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.HybridLoadMsgParser.parseFields(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.HybridLoadMsgParser.writeFields(this, null);
    }
}
