// Stand-in for the com.kwad ad SDK: its JSON model SDKInitMsg, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.commercial.model;

public class SDKInitMsg implements com.kwad.sdk.core.JsonModel {
    public long launchIntervalTime;
    public long totalDurationTime;
    public int initStatus;
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initThread;
    public int intDynamicSDK;
    public int intBuildNumber;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SDKInitMsgParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SDKInitMsgParser.toJson(this, null);
    }
}
