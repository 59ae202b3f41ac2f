package com.kwad.sdk.core.json;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class FeedPageInfoParser implements JsonConverter {
    public static void readJson(FeedPageInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        model.status = jsonObject.optInt(StringDecoder.decode(""));

        model.loadStatus = jsonObject.optInt(StringDecoder.decode(""));

        model.adNum = jsonObject.optInt(StringDecoder.decode(""));

        model.type = jsonObject.optInt(StringDecoder.decode(""));

        model.loadDataDuration = jsonObject.optLong(StringDecoder.decode(""));

        model.resourceLoadDuration = jsonObject.optLong(StringDecoder.decode(""));

        model.materialType = jsonObject.optInt(StringDecoder.decode(""));

        model.materialUrl = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.materialUrl = "";
        }

        model.renderDuration = jsonObject.optLong(StringDecoder.decode(""));

        model.renderType = jsonObject.optInt(StringDecoder.decode(""));

        model.expectedRenderType = jsonObject.optInt(StringDecoder.decode(""));

        model.convertDuration = jsonObject.optLong(StringDecoder.decode(""));

        model.errorCode = jsonObject.optInt(StringDecoder.decode(""));

        model.errorMsg = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.errorMsg = "";
        }

        model.extMsg = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.extMsg = "";
        }

        model.abParams = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            model.abParams = "";
        }
    }

    public static JSONObject writeJson(FeedPageInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (model.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.status);
        }
        if (model.loadStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.loadStatus);
        }
        if (model.adNum != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.adNum);
        }
        if (model.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.type);
        }
        if (model.loadDataDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.loadDataDuration);
        }
        if (model.resourceLoadDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.resourceLoadDuration);
        }
        if (model.materialType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.materialType);
        }
        if (model.materialUrl != null && !model.materialUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.materialUrl);
        }
        if (model.renderDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.renderDuration);
        }
        if (model.renderType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.renderType);
        }
        if (model.expectedRenderType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.expectedRenderType);
        }
        if (model.convertDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.convertDuration);
        }
        if (model.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.errorCode);
        }
        if (model.errorMsg != null && !model.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.errorMsg);
        }
        if (model.extMsg != null && !model.extMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.extMsg);
        }
        if (model.abParams != null && !model.abParams.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.abParams);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((FeedPageInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((FeedPageInfo) model, jsonObject);
    }
}
