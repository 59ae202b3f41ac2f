package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ExposeTagInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseExposeTagInfo((AdStyleInfo.ExposeTagInfo) jsonModel, jsonObject);
    }

    public static void parseExposeTagInfo(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        exposeTagInfo.text = jsonObject.optString(StringDecoder.decode("FQ9BIQ=="));
        if (jsonObject.opt(StringDecoder.decode("FQ9BIQ==")) == JSONObject.NULL) {
            exposeTagInfo.text = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildExposeTagInfoJson((AdStyleInfo.ExposeTagInfo) jsonModel, jsonObject);
    }

    public static JSONObject buildExposeTagInfoJson(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String text = exposeTagInfo.text;
        if (text != null && !text.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("FQ9BIQ=="), exposeTagInfo.text);
        }
        return jsonObject;
    }
}
