package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.JsInfoHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsCountInfoParser implements JsonConverter {
    public static void fromJson(JsInfoHandler.CountInfo countInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        countInfo.primaryCount = json.optInt(StringDecoder.decode(""));
        countInfo.secondaryCount = json.optInt(StringDecoder.decode(""));
        countInfo.extraCount = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(JsInfoHandler.CountInfo countInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int i = countInfo.primaryCount;
        if (i != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i);
        }
        int i2 = countInfo.secondaryCount;
        if (i2 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i2);
        }
        int i3 = countInfo.extraCount;
        if (i3 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i3);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((JsInfoHandler.CountInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsInfoHandler.CountInfo) jsonModel, json);
    }
}
