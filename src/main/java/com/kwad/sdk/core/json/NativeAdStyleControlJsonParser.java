package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class NativeAdStyleControlJsonParser implements JsonConverter {
    public static void parseJson(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        nativeAdStyleControl.enableShake = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject toJson(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdStyleControl.enableShake);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((StatusInfo.NativeAdStyleControl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((StatusInfo.NativeAdStyleControl) jsonModel, jsonObject);
    }
}
