package com.kwad.sdk.core.json;

import com.kwad.components.ad.reward.RewardConfigs.Config;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RewardConfigHolder implements JsonConverter {
    public static void parseFromJson(Config config, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        config.style = jSONObject.optInt(StringDecoder.decode(""));
        config.title = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.title = "";
        }
        config.leftText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.leftText = "";
        }
        config.rightText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.rightText = "";
        }
        config.centerText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.centerText = "";
        }
        config.hintText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.hintText = "";
        }
        config.buttonText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.buttonText = "";
        }
        config.closeText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.closeText = "";
        }
        config.tipText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.tipText = "";
        }
        config.footerText = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            config.footerText = "";
        }
    }

    public static JSONObject toJson(Config config, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (config.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.style);
        }
        if (config.title != null && !config.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.title);
        }
        if (config.leftText != null && !config.leftText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.leftText);
        }
        if (config.rightText != null && !config.rightText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.rightText);
        }
        if (config.centerText != null && !config.centerText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.centerText);
        }
        if (config.hintText != null && !config.hintText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.hintText);
        }
        if (config.buttonText != null && !config.buttonText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.buttonText);
        }
        if (config.closeText != null && !config.closeText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.closeText);
        }
        if (config.tipText != null && !config.tipText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.tipText);
        }
        if (config.footerText != null && !config.footerText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), config.footerText);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((Config) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((Config) jsonModel, jSONObject);
    }
}
