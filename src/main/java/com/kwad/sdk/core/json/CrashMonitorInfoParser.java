package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class CrashMonitorInfoParser implements JsonConverter {
    public static void readJson(CrashMonitorInfo2 model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        model.appId = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.appId = "";
        }

        model.firstExtra = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.firstExtra = "";
        }

        model.secondExtra = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.secondExtra = "";
        }

        model.thirdExtra = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.thirdExtra = "";
        }

        model.fourthExtra = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.fourthExtra = "";
        }

        model.fifthExtra = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.fifthExtra = "";
        }

        model.sixthExtra = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.sixthExtra = "";
        }
    }

    public static JSONObject writeJson(CrashMonitorInfo2 model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (model.appId != null && !model.appId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.appId);
        }
        if (model.firstExtra != null && !model.firstExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.firstExtra);
        }
        if (model.secondExtra != null && !model.secondExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.secondExtra);
        }
        if (model.thirdExtra != null && !model.thirdExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.thirdExtra);
        }
        if (model.fourthExtra != null && !model.fourthExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.fourthExtra);
        }
        if (model.fifthExtra != null && !model.fifthExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.fifthExtra);
        }
        if (model.sixthExtra != null && !model.sixthExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.sixthExtra);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((CrashMonitorInfo2) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((CrashMonitorInfo2) model, jsonObject);
    }
}
