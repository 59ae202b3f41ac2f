// Stand-in for the com.kwad ad SDK: its JSON model CrashInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.crash;

public class CrashInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.List<String> primaryList;
    public java.util.List<String> secondaryList;
    public java.util.List<String> tertiaryList;
    public double doubleValue;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.CrashInfoParser.readCrashInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.CrashInfoParser.writeCrashInfo(this, null);
    }
}
