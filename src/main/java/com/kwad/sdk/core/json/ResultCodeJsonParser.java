package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.ResultCodeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ResultCodeJsonParser implements JsonConverter {
    public static void parseFromJson(ResultCodeInfo resultCodeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        resultCodeInfo.resultCode = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(ResultCodeInfo resultCodeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (resultCodeInfo.resultCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), resultCodeInfo.resultCode);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((ResultCodeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((ResultCodeInfo) jsonModel, json);
    }
}
