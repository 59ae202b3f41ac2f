// Stand-in for the com.kwad ad SDK: its JSON model CrashMonitorInfo2, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorInfo2 implements com.kwad.sdk.core.JsonModel {
    public String appId;
    public String firstExtra;
    public String secondExtra;
    public String thirdExtra;
    public String fourthExtra;
    public String fifthExtra;
    public String sixthExtra;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.CrashMonitorInfoParser.readJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.CrashMonitorInfoParser.writeJson(this, null);
    }
}
