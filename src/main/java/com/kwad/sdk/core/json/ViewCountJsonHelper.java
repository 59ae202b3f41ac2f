package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.hybrid.handler.ViewCountHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ViewCountJsonHelper implements JsonConverter {
    public static void readFromJson(ViewCountHandler.CountData countData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        countData.count = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeToJson(ViewCountHandler.CountData countData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (countData.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), countData.count);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((ViewCountHandler.CountData) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((ViewCountHandler.CountData) model, jSONObject);
    }
}
