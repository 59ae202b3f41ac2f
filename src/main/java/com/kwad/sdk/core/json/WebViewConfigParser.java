package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.WebViewConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewConfigParser implements JsonConverter {
    public static void readWebViewConfig(WebViewConfig webViewConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewConfig.value = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeWebViewConfig(WebViewConfig webViewConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewConfig.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewConfig.value);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readWebViewConfig((WebViewConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeWebViewConfig((WebViewConfig) jsonModel, jSONObject);
    }
}
