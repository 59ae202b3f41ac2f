package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class PageInfoJsonParser implements JsonConverter {
    public static void parseFromJson(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        pageInfo.pageType = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (pageInfo.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfo.pageType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((PageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((PageInfo) jsonModel, json);
    }
}
