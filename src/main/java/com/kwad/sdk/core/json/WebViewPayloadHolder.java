package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.WebViewPayload;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewPayloadHolder implements JsonConverter {
    public static void parseFromJson(WebViewPayload webViewPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewPayload.data = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewPayload.data = "";
        }
        webViewPayload.code = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(WebViewPayload webViewPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewPayload.data != null && !webViewPayload.data.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewPayload.data);
        }
        if (webViewPayload.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewPayload.code);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((WebViewPayload) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebViewPayload) jsonModel, jSONObject);
    }
}
