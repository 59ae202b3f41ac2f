package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ReportInfoHolder implements JsonConverter {
    public static void parseFromJson(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportInfo.llsid = jSONObject.optLong(StringDecoder.decode(""));
        reportInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
        reportInfo.score = jSONObject.optInt(StringDecoder.decode(""));
        reportInfo.arg = jSONObject.optInt(StringDecoder.decode(""));
        reportInfo.source = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            reportInfo.source = "";
        }
    }

    public static JSONObject toJson(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportInfo.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportInfo.llsid);
        }
        if (reportInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportInfo.creativeId);
        }
        if (reportInfo.score != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportInfo.score);
        }
        if (reportInfo.arg != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportInfo.arg);
        }
        if (reportInfo.source != null && !reportInfo.source.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportInfo.source);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((ReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReportInfo) jsonModel, jSONObject);
    }
}
