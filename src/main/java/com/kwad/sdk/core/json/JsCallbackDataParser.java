package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.JsCallbackHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsCallbackDataParser implements JsonConverter {
    public static void fromJson(JsCallbackHandler.CallbackData callbackData, JSONObject json) {
        if (json == null) {
            return;
        }
        callbackData.data = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            callbackData.data = "";
        }
    }

    public static JSONObject toJson(JsCallbackHandler.CallbackData callbackData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = callbackData.data;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), callbackData.data);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((JsCallbackHandler.CallbackData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsCallbackHandler.CallbackData) jsonModel, json);
    }
}
