package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ActivityMiddlePageInfoJsonParser implements JsonConverter {
    public static void parseFromJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        activityMiddlePageInfo.showHeaderBar = json.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils.putValue(json, StringDecoder.decode(""), activityMiddlePageInfo.showHeaderBar);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, json);
    }
}
