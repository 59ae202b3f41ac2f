package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.JsDataHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsDataParser implements JsonConverter {
    public static void fromJson(JsDataHandler.DataParam dataParam, JSONObject json) {
        if (json == null) {
            return;
        }
        dataParam.data = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            dataParam.data = "";
        }
    }

    public static JSONObject toJson(JsDataHandler.DataParam dataParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = dataParam.data;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), dataParam.data);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((JsDataHandler.DataParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsDataHandler.DataParam) jsonModel, json);
    }
}
