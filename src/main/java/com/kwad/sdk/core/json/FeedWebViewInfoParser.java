package com.kwad.sdk.core.json;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class FeedWebViewInfoParser implements JsonConverter {
    public static void readJson(FeedWebViewInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        model.event = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.event = "";
        }

        model.url = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.url = "";
        }

        model.sceneId = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.sceneId = "";
        }

        model.durationMs = jsonObject.optLong(StringDecoder.decode(""));

        model.timeType = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeJson(FeedWebViewInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (model.event != null && !model.event.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.event);
        }
        if (model.url != null && !model.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.url);
        }
        if (model.sceneId != null && !model.sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.sceneId);
        }
        if (model.durationMs != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.durationMs);
        }
        if (model.timeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.timeType);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((FeedWebViewInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((FeedWebViewInfo) model, jsonObject);
    }
}
