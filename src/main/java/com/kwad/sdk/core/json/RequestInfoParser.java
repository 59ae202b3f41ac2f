package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.request.WebViewRequestModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RequestInfoParser implements JsonConverter {
    public static void parseRequestInfo(WebViewRequestModel.RequestInfo requestInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String url = json.optString(StringDecoder.decode(""));
        requestInfo.url = url;
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            requestInfo.url = "";
        }
        String method = json.optString(StringDecoder.decode(""));
        requestInfo.method = method;
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            requestInfo.method = "";
        }
        String params = json.optString(StringDecoder.decode(""));
        requestInfo.params = params;
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            requestInfo.params = "";
        }
    }

    public static JSONObject toJson(WebViewRequestModel.RequestInfo requestInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        String url = requestInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), requestInfo.url);
        }
        String method = requestInfo.method;
        if (method != null && !method.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), requestInfo.method);
        }
        String params = requestInfo.params;
        if (params != null && !params.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), requestInfo.params);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRequestInfo((WebViewRequestModel.RequestInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewRequestModel.RequestInfo) jsonModel, json);
    }
}
