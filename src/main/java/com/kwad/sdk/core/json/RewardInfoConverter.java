package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RewardInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseRewardInfo((com.kwad.components.ad.reward.core.model.RewardInfo) jsonModel, jsonObject);
    }

    public static void parseRewardInfo(com.kwad.components.ad.reward.core.model.RewardInfo rewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardInfo.value = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rewardInfo.value = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRewardInfoJson((com.kwad.components.ad.reward.core.model.RewardInfo) jsonModel, jsonObject);
    }

    public static JSONObject buildRewardInfoJson(com.kwad.components.ad.reward.core.model.RewardInfo rewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String value = rewardInfo.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), rewardInfo.value);
        }
        return jsonObject;
    }
}
