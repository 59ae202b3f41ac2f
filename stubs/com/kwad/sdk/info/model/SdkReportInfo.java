// Stand-in for the com.kwad ad SDK: its JSON model SdkReportInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.info.model;

public class SdkReportInfo implements com.kwad.sdk.core.JsonModel {
    public int reportCode;
    public String eventName;
    public String eventType;
    public String pageName;
    public String pageType;
    public String reportTag;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SdkReportInfoParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SdkReportInfoParser.toJson(this, null);
    }
}
