package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SdkInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseSdkInfo((com.kwad.sdk.info.model.SdkInfo) jsonModel, jsonObject);
    }

    public static void parseSdkInfo(com.kwad.sdk.info.model.SdkInfo sdkInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        sdkInfo.sdkVersion = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkInfo.sdkVersion = "";
        }
        sdkInfo.firstMetric = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        sdkInfo.secondMetric = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        sdkInfo.thirdMetric = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        sdkInfo.primaryText = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkInfo.primaryText = "";
        }
        sdkInfo.secondaryText = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkInfo.secondaryText = "";
        }
        sdkInfo.extraText = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkInfo.extraText = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildSdkInfoJson((com.kwad.sdk.info.model.SdkInfo) jsonModel, jsonObject);
    }

    public static JSONObject buildSdkInfoJson(com.kwad.sdk.info.model.SdkInfo sdkInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String sdkVersion = sdkInfo.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), sdkInfo.sdkVersion);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), sdkInfo.firstMetric);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), sdkInfo.secondMetric);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), sdkInfo.thirdMetric);
        String primaryText = sdkInfo.primaryText;
        if (primaryText != null && !primaryText.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), sdkInfo.primaryText);
        }
        String secondaryText = sdkInfo.secondaryText;
        if (secondaryText != null && !secondaryText.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), sdkInfo.secondaryText);
        }
        String extraText = sdkInfo.extraText;
        if (extraText != null && !extraText.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), sdkInfo.extraText);
        }
        return jsonObject;
    }
}
