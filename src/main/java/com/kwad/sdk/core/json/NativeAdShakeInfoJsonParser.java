package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class NativeAdShakeInfoJsonParser implements JsonConverter {
    public static void parseJson(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        nativeAdShakeInfo.acceleration = jsonObject.optInt(StringDecoder.decode(""));
        nativeAdShakeInfo.enableShake = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject toJson(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdShakeInfo.enableShake);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdInfo.NativeAdShakeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdInfo.NativeAdShakeInfo) jsonModel, jsonObject);
    }
}
