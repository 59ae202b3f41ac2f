package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsHandlerResultJsonParser implements JsonConverter {
    public static void parseFromJson(StatusHandler.Result result, JSONObject json) {
        if (json == null) {
            return;
        }
        result.status = json.optInt(StringDecoder.decode(""));
        result.errorMsg = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            result.errorMsg = "";
        }
    }

    public static JSONObject toJson(StatusHandler.Result result, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (result.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), result.status);
        }
        String errorMsg = result.errorMsg;
        if (!(errorMsg == null || errorMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), result.errorMsg);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((StatusHandler.Result) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((StatusHandler.Result) jsonModel, json);
    }
}
