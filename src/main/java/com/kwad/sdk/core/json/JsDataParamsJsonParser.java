package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.JsDataParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsDataParamsJsonParser implements JsonConverter {
    public static void fromJson(JsDataParams jsDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsDataParams.data = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            jsDataParams.data = "";
        }
    }

    public static JSONObject toJson(JsDataParams jsDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsDataParams.data != null && !jsDataParams.data.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsDataParams.data);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsDataParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsDataParams) jsonModel, jSONObject);
    }
}
