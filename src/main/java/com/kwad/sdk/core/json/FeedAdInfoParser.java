package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class FeedAdInfoParser implements JsonConverter {
    public static void readJson(AdStyleInfo.FeedAdInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        model.templateConfig = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.templateConfig = "";
        }

        model.heightRatio = jsonObject.optDouble(StringDecoder.decode(""));
    }

    public static JSONObject writeJson(AdStyleInfo.FeedAdInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (model.templateConfig != null && !model.templateConfig.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.templateConfig);
        }
        if (model.heightRatio != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.heightRatio);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((AdStyleInfo.FeedAdInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((AdStyleInfo.FeedAdInfo) model, jsonObject);
    }
}
