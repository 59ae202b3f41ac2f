package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.WebViewState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewStateJson implements JsonConverter {
    public static void parseWebViewState(WebViewState webViewState, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewState.state = json.optInt(StringDecoder.decode(""));
        webViewState.flag = json.optBoolean(StringDecoder.decode(""));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebViewState((WebViewState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebViewStateJson((WebViewState) jsonModel, json);
    }

    public static JSONObject buildWebViewStateJson(WebViewState webViewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewState.state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewState.state);
        }
        if (webViewState.flag) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewState.flag);
        }
        return json;
    }
}
