package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ReportResultConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseReportResult((com.kwad.sdk.core.report.model.ReportResult) jsonModel, jsonObject);
    }

    public static void parseReportResult(com.kwad.sdk.core.report.model.ReportResult reportResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        reportResult.code = jsonObject.optInt(StringDecoder.decode(""));
        reportResult.msg = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            reportResult.msg = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildReportResultJson((com.kwad.sdk.core.report.model.ReportResult) jsonModel, jsonObject);
    }

    public static JSONObject buildReportResultJson(com.kwad.sdk.core.report.model.ReportResult reportResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (reportResult.code != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportResult.code);
        }
        String msg = reportResult.msg;
        if (msg != null && !msg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportResult.msg);
        }
        return jsonObject;
    }
}
