package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.IntValueHandler.JsIntParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsIntParamsJsonParser implements JsonConverter {
    public static void fromJson(JsIntParams jsIntParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsIntParams.value = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(JsIntParams jsIntParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsIntParams.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsIntParams.value);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsIntParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsIntParams) jsonModel, jSONObject);
    }
}
