// Stand-in for the com.kwad ad SDK: its JSON model ReportResult, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.report.model;

public class ReportResult implements com.kwad.sdk.core.JsonModel {
    public int code;
    public String msg;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ReportResultConverter.parseReportResult(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ReportResultConverter.buildReportResultJson(this, null);
    }
}
