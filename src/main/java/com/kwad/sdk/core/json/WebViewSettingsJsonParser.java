package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.handler.model.WebViewSettings;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewSettingsJsonParser implements JsonConverter {
    public static void parseJson(WebViewSettings webViewSettings, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewSettings.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject toJson(WebViewSettings webViewSettings, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webViewSettings.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewSettings.enabled);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((WebViewSettings) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((WebViewSettings) jsonModel, jsonObject);
    }
}
