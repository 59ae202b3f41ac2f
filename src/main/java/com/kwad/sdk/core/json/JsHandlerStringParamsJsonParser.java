package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.DownloadHandler.JsHandlerStringParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsHandlerStringParamsJsonParser implements JsonConverter {
    public static void fromJson(JsHandlerStringParams jsHandlerStringParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsHandlerStringParams.value = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            jsHandlerStringParams.value = "";
        }
    }

    public static JSONObject toJson(JsHandlerStringParams jsHandlerStringParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsHandlerStringParams.value != null && !jsHandlerStringParams.value.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsHandlerStringParams.value);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsHandlerStringParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsHandlerStringParams) jsonModel, jSONObject);
    }
}
