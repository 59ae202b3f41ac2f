package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.info.model.SdkReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SdkReportInfoParser implements JsonConverter {
    public static void parseJson(SdkReportInfo sdkReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        sdkReportInfo.reportCode = jsonObject.optInt(StringDecoder.decode(""));
        sdkReportInfo.eventName = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkReportInfo.eventName = "";
        }
        sdkReportInfo.eventType = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkReportInfo.eventType = "";
        }
        sdkReportInfo.pageName = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkReportInfo.pageName = "";
        }
        sdkReportInfo.pageType = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkReportInfo.pageType = "";
        }
        sdkReportInfo.reportTag = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkReportInfo.reportTag = "";
        }
    }

    public static JSONObject toJson(SdkReportInfo sdkReportInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        if (sdkReportInfo.reportCode != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkReportInfo.reportCode);
        }
        if (sdkReportInfo.eventName != null && !sdkReportInfo.eventName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkReportInfo.eventName);
        }
        if (sdkReportInfo.eventType != null && !sdkReportInfo.eventType.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkReportInfo.eventType);
        }
        if (sdkReportInfo.pageName != null && !sdkReportInfo.pageName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkReportInfo.pageName);
        }
        if (sdkReportInfo.pageType != null && !sdkReportInfo.pageType.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkReportInfo.pageType);
        }
        if (sdkReportInfo.reportTag != null && !sdkReportInfo.reportTag.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkReportInfo.reportTag);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel obj, JSONObject jsonObject) {
        parseJson((SdkReportInfo) obj, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel obj, JSONObject jsonObject) {
        return toJson((SdkReportInfo) obj, jsonObject);
    }
}
