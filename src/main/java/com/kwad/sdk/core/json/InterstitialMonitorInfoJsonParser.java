package com.kwad.sdk.core.json;

import com.kwad.components.ad.interstitial.monitor.InterstitialMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class InterstitialMonitorInfoJsonParser implements JsonConverter {
    public static void fromJson(InterstitialMonitorInfo interstitialMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialMonitorInfo.status = jSONObject.optInt(StringDecoder.decode(""));
        interstitialMonitorInfo.type = jSONObject.optInt(StringDecoder.decode(""));
        interstitialMonitorInfo.loadDataTime = jSONObject.optLong(
                StringDecoder.decode(""));
        interstitialMonitorInfo.renderDuration = jSONObject.optLong(
                StringDecoder.decode(""));
        interstitialMonitorInfo.renderType = jSONObject.optInt(
                StringDecoder.decode(""));
        interstitialMonitorInfo.expectedRenderType = jSONObject.optInt(
                StringDecoder.decode(""));
        interstitialMonitorInfo.materialType = jSONObject.optInt(StringDecoder.decode(""));
        interstitialMonitorInfo.downloadDuration = jSONObject.optLong(
                StringDecoder.decode(""));
        interstitialMonitorInfo.downloadType = jSONObject.optInt(
                StringDecoder.decode(""));
        interstitialMonitorInfo.downloadSize = jSONObject.optLong(
                StringDecoder.decode(""));
        interstitialMonitorInfo.errorCode = jSONObject.optInt(StringDecoder.decode(""));
        interstitialMonitorInfo.errorMsg = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            interstitialMonitorInfo.errorMsg = "";
        }
        interstitialMonitorInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
        interstitialMonitorInfo.videoUrl = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            interstitialMonitorInfo.videoUrl = "";
        }
        interstitialMonitorInfo.videoDuration = jSONObject.optLong(
                StringDecoder.decode(""));
        interstitialMonitorInfo.posId = jSONObject.optLong(StringDecoder.decode(""));
        interstitialMonitorInfo.playStartedDuration = jSONObject.optLong(
                StringDecoder.decode(""));
    }

    public static JSONObject toJson(InterstitialMonitorInfo interstitialMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (interstitialMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.status);
        }
        if (interstitialMonitorInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.type);
        }
        if (interstitialMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    interstitialMonitorInfo.loadDataTime);
        }
        if (interstitialMonitorInfo.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    interstitialMonitorInfo.renderDuration);
        }
        if (interstitialMonitorInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.renderType);
        }
        if (interstitialMonitorInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    interstitialMonitorInfo.expectedRenderType);
        }
        if (interstitialMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.materialType);
        }
        if (interstitialMonitorInfo.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    interstitialMonitorInfo.downloadDuration);
        }
        if (interstitialMonitorInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.downloadType);
        }
        if (interstitialMonitorInfo.downloadSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.downloadSize);
        }
        if (interstitialMonitorInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.errorCode);
        }
        if (interstitialMonitorInfo.errorMsg != null && !interstitialMonitorInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.errorMsg);
        }
        if (interstitialMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.creativeId);
        }
        if (interstitialMonitorInfo.videoUrl != null && !interstitialMonitorInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.videoUrl);
        }
        if (interstitialMonitorInfo.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    interstitialMonitorInfo.videoDuration);
        }
        if (interstitialMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialMonitorInfo.posId);
        }
        if (interstitialMonitorInfo.playStartedDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    interstitialMonitorInfo.playStartedDuration);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((InterstitialMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((InterstitialMonitorInfo) jsonModel, jSONObject);
    }
}
