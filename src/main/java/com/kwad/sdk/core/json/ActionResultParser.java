package com.kwad.sdk.core.json;

import app.base.common.StringDecoder;
import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionResultParser implements JsonConverter {
    public static void readJson(StatusHandler.ActionResult actionResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        actionResult.status = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeJson(StatusHandler.ActionResult actionResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (actionResult.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), actionResult.status);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((StatusHandler.ActionResult) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((StatusHandler.ActionResult) model, jsonObject);
    }
}
