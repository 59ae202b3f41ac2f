package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.config.WebViewConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewConfigJsonParser implements JsonConverter {
    public static void parseFromJson(WebViewConfig webViewConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewConfig.name = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewConfig.name = "";
        }
        webViewConfig.value = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewConfig.value = "";
        }
    }

    public static JSONObject toJson(WebViewConfig webViewConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = webViewConfig.name;
        if (!(name == null || name.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewConfig.name);
        }
        String value = webViewConfig.value;
        if (!(value == null || value.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewConfig.value);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((WebViewConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewConfig) jsonModel, json);
    }
}
