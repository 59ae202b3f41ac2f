package com.kwad.sdk.core.json;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SDKInitMsgParser implements JsonConverter {
    public static void parseJson(SDKInitMsg sdkInitMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        sdkInitMsg.launchIntervalTime = jsonObject.optLong(StringDecoder.decode(""));
        sdkInitMsg.totalDurationTime = jsonObject.optLong(StringDecoder.decode(""));
        sdkInitMsg.initStatus = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        sdkInitMsg.errorReason = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sdkInitMsg.errorReason = "";
        }
        sdkInitMsg.initCount = jsonObject.optInt(StringDecoder.decode(""));
        sdkInitMsg.initProcess = jsonObject.optInt(StringDecoder.decode(""));
        sdkInitMsg.initThread = jsonObject.optInt(StringDecoder.decode(""));
        sdkInitMsg.intDynamicSDK = jsonObject.optInt(StringDecoder.decode(""));
        sdkInitMsg.intBuildNumber = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(SDKInitMsg sdkInitMsg, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        if (sdkInitMsg.launchIntervalTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.launchIntervalTime);
        }
        if (sdkInitMsg.totalDurationTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.totalDurationTime);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.initStatus);
        if (sdkInitMsg.errorReason != null && !sdkInitMsg.errorReason.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.errorReason);
        }
        if (sdkInitMsg.initCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.initCount);
        }
        if (sdkInitMsg.initProcess != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.initProcess);
        }
        if (sdkInitMsg.initThread != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.initThread);
        }
        if (sdkInitMsg.intDynamicSDK != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.intDynamicSDK);
        }
        if (sdkInitMsg.intBuildNumber != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), sdkInitMsg.intBuildNumber);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel obj, JSONObject jsonObject) {
        parseJson((SDKInitMsg) obj, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel obj, JSONObject jsonObject) {
        return toJson((SDKInitMsg) obj, jsonObject);
    }
}
