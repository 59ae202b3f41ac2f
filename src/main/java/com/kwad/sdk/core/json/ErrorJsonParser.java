package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.ErrorData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ErrorJsonParser implements JsonConverter {
    public static void fromJson(ErrorData errorData, JSONObject json) {
        if (json == null) {
            return;
        }
        // Fall back to an empty string when the value is JSONObject.NULL
        errorData.errorMessage = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            errorData.errorMessage = "";
        }
        errorData.errorCode = json.optInt(StringDecoder.decode(""));
        errorData.errorReason = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            errorData.errorReason = "";
        }
        errorData.errorLevel = json.optInt(StringDecoder.decode(""));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((ErrorData) model, json);
    }

    public static JSONObject toJson(ErrorData errorData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String errorMessage = errorData.errorMessage;
        if (errorMessage != null && !errorMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), errorData.errorMessage);
        }
        int errorCode = errorData.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), errorCode);
        }
        String errorReason = errorData.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), errorData.errorReason);
        }
        int errorLevel = errorData.errorLevel;
        if (errorLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), errorLevel);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ErrorData) model, json);
    }
}
