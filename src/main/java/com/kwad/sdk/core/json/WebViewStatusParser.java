package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.WebViewStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewStatusParser implements JsonConverter {
    public static void parseJson(WebViewStatus webViewStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        String statusKey = StringDecoder.decode("");
        webViewStatus.status = json.optInt(statusKey);
        String progressKey = StringDecoder.decode("");
        webViewStatus.progress = json.optInt(progressKey);
    }

    public static JSONObject toJson(WebViewStatus webViewStatus, JSONObject json) {
        JSONObject target = json == null ? new JSONObject() : json;
        int status = webViewStatus.status;
        if (status != 0) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, webViewStatus.status);
        }
        int progress = webViewStatus.progress;
        if (progress != 0) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, webViewStatus.progress);
        }
        return target;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebViewStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewStatus) model, json);
    }
}
