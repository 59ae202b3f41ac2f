package com.kwad.sdk.core.json;

import com.kwad.components.ad.interstitial.config.InterstitialConfigInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class InterstitialConfigJsonParser implements JsonConverter {
    public static void fromJson(InterstitialConfigInfo interstitialConfigInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialConfigInfo.updateTime = jSONObject.optLong(StringDecoder.decode(""));
        interstitialConfigInfo.primaryCount = jSONObject.optInt(StringDecoder.decode(""));
        interstitialConfigInfo.secondaryCount = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(InterstitialConfigInfo interstitialConfigInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (interstitialConfigInfo.updateTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialConfigInfo.updateTime);
        }
        if (interstitialConfigInfo.primaryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialConfigInfo.primaryCount);
        }
        if (interstitialConfigInfo.secondaryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialConfigInfo.secondaryCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((InterstitialConfigInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((InterstitialConfigInfo) jsonModel, jSONObject);
    }
}
