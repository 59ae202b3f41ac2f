// Stand-in for the com.kwad ad SDK: its JSON model ReportInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.report;

public class ReportInfo implements com.kwad.sdk.core.JsonModel {
    public String value;
    public long llsid;
    public long creativeId;
    public int score;
    public int arg;
    public String source;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ReportInfoConverter.parseReportInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ReportInfoConverter.buildReportInfoJson(this, null);
    }
}
