package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.JsEventHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsEventDataParser implements JsonConverter {
    public static void fromJson(JsEventHandler.EventData eventData, JSONObject json) {
        if (json == null) {
            return;
        }
        eventData.data = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            eventData.data = "";
        }
    }

    public static JSONObject toJson(JsEventHandler.EventData eventData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = eventData.data;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), eventData.data);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((JsEventHandler.EventData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsEventHandler.EventData) jsonModel, json);
    }
}
