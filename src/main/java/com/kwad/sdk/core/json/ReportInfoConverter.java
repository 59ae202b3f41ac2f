package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ReportInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseReportInfo((com.kwad.sdk.core.report.ReportInfo) jsonModel, jsonObject);
    }

    public static void parseReportInfo(com.kwad.sdk.core.report.ReportInfo reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        reportInfo.value = jsonObject.optString(StringDecoder.decode("DQVe"));
        if (jsonObject.opt(StringDecoder.decode("DQVe")) == JSONObject.NULL) {
            reportInfo.value = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildReportInfoJson((com.kwad.sdk.core.report.ReportInfo) jsonModel, jsonObject);
    }

    public static JSONObject buildReportInfoJson(com.kwad.sdk.core.report.ReportInfo reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String value = reportInfo.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("DQVe"), reportInfo.value);
        }
        return jsonObject;
    }
}
