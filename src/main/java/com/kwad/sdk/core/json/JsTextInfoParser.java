package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.JsInfoHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsTextInfoParser implements JsonConverter {
    public static void fromJson(JsInfoHandler.TextInfo textInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        textInfo.text = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            textInfo.text = "";
        }
    }

    public static JSONObject toJson(JsInfoHandler.TextInfo textInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = textInfo.text;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), textInfo.text);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((JsInfoHandler.TextInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsInfoHandler.TextInfo) jsonModel, json);
    }
}
