package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.hybrid.model.WebViewFlag;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewFlagJsonHelper implements JsonConverter {
    public static void readFromJson(WebViewFlag webViewFlag, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewFlag.enabled = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject writeToJson(WebViewFlag webViewFlag, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewFlag.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewFlag.enabled);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((WebViewFlag) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((WebViewFlag) model, jSONObject);
    }
}
