package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.UrlTitleInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class UrlTitleJsonParser implements JsonConverter {
    public static void parseFromJson(UrlTitleInfo urlTitleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        urlTitleInfo.url = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            urlTitleInfo.url = "";
        }
        urlTitleInfo.title = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            urlTitleInfo.title = "";
        }
    }

    public static JSONObject toJson(UrlTitleInfo urlTitleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = urlTitleInfo.url;
        if (!(url == null || url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), urlTitleInfo.url);
        }
        String title = urlTitleInfo.title;
        if (!(title == null || title.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), urlTitleInfo.title);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((UrlTitleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((UrlTitleInfo) jsonModel, json);
    }
}
