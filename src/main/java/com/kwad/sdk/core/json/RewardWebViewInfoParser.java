package com.kwad.sdk.core.json;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RewardWebViewInfoParser implements JsonConverter {
    public static void parseJson(RewardWebViewInfo rewardWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardWebViewInfo.event = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rewardWebViewInfo.event = "";
        }
        rewardWebViewInfo.status = jsonObject.optInt(StringDecoder.decode(""));
        rewardWebViewInfo.url = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rewardWebViewInfo.pageType = "";
        }
        rewardWebViewInfo.durationMs = jsonObject.optLong(StringDecoder.decode(""));
        rewardWebViewInfo.timeType = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(RewardWebViewInfo rewardWebViewInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        if (rewardWebViewInfo.event != null && !rewardWebViewInfo.event.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.event);
        }
        if (rewardWebViewInfo.status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.status);
        }
        if (rewardWebViewInfo.url != null && !rewardWebViewInfo.url.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.url);
        }
        if (rewardWebViewInfo.source != null && !rewardWebViewInfo.source.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.source);
        }
        if (rewardWebViewInfo.sceneId != null && !rewardWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.sceneId);
        }
        if (rewardWebViewInfo.pageType != null && !rewardWebViewInfo.pageType.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.pageType);
        }
        if (rewardWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardWebViewInfo.timeType);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel obj, JSONObject jsonObject) {
        parseJson((RewardWebViewInfo) obj, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel obj, JSONObject jsonObject) {
        return toJson((RewardWebViewInfo) obj, jsonObject);
    }
}
