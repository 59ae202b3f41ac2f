package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class FeedInfoParser implements JsonConverter {
    public static void readJson(AdMatrixInfo.FeedInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        model.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        model.interactionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject writeJson(AdMatrixInfo.FeedInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), model.interactionInfo);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((AdMatrixInfo.FeedInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((AdMatrixInfo.FeedInfo) model, jsonObject);
    }
}
