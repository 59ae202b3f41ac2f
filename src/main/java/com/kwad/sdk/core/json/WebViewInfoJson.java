package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewInfoJson implements JsonConverter {
    public static void parseWebViewInfo(com.kwad.components.core.webview.jshandler.WebViewInfoHandler.WebViewInfo webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewInfo.flag = jSONObject.optBoolean(StringDecoder.decode(""));
        webViewInfo.text = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewInfo.text = "";
        }
        webViewInfo.value = jSONObject.optInt(StringDecoder.decode(""));
        webViewInfo.pageInfo = new com.kwad.sdk.core.webview.page.info.PageInfo2();
        webViewInfo.pageInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject toJsonWebViewInfo(com.kwad.components.core.webview.jshandler.WebViewInfoHandler.WebViewInfo webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewInfo.flag) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewInfo.flag);
        }
        if (webViewInfo.text != null && !webViewInfo.text.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewInfo.text);
        }
        if (webViewInfo.value != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewInfo.value);
        }
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), webViewInfo.pageInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseWebViewInfo((com.kwad.components.core.webview.jshandler.WebViewInfoHandler.WebViewInfo) jsonModel, jSONObject);

    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonWebViewInfo((com.kwad.components.core.webview.jshandler.WebViewInfoHandler.WebViewInfo) jsonModel, jSONObject);
    }
}
