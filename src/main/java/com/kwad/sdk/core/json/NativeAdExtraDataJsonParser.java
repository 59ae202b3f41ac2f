package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class NativeAdExtraDataJsonParser implements JsonConverter {
    public static void parseJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        nativeAdExtraDataImpl.enableShake = jsonObject.optBoolean(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStatus = jsonObject.optInt(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStyle = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdExtraDataImpl.enableShake);
        }
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdExtraDataImpl.showLiveStyle);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }
}
