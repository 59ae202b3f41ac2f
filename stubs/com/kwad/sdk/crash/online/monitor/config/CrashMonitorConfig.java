// Stand-in for the com.kwad ad SDK: its JSON model CrashMonitorConfig, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.crash.online.monitor.config;

public class CrashMonitorConfig implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo monitorInfo;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.CrashMonitorInfoJsonParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.CrashMonitorInfoJsonParser.toJson(this, null);
    }
}
