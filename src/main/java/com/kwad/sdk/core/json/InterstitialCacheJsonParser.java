package com.kwad.sdk.core.json;

import com.kwad.components.ad.interstitial.cache.InterstitialCacheInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class InterstitialCacheJsonParser implements JsonConverter {
    public static void fromJson(InterstitialCacheInfo interstitialCacheInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialCacheInfo.timestamp = jSONObject.optLong(StringDecoder.decode(""));
        interstitialCacheInfo.count = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(InterstitialCacheInfo interstitialCacheInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (interstitialCacheInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialCacheInfo.timestamp);
        }
        if (interstitialCacheInfo.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialCacheInfo.count);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((InterstitialCacheInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((InterstitialCacheInfo) jsonModel, jSONObject);
    }
}
