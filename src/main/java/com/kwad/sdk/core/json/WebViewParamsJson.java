package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.model.WebViewParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewParamsJson implements JsonConverter {
    public static void parseParams(WebViewParams webViewParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewParams.url = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewParams.url = "";
        }
        webViewParams.title = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewParams.title = "";
        }
        webViewParams.params = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewParams.params = "";
        }
    }

    public static JSONObject buildParamsJson(WebViewParams webViewParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String url = webViewParams.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewParams.url);
        }
        String title = webViewParams.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewParams.title);
        }
        String params = webViewParams.params;
        if (params != null && !params.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewParams.params);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseParams((WebViewParams) model, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildParamsJson((WebViewParams) model, jsonObject);
    }
}
