package com.kwad.sdk.core.json;

import com.kwad.components.ad.reward.bridge.status.RewardStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RewardStatusJsonParser implements JsonConverter {
    public static void parseJson(RewardStatusInfo rewardStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardStatusInfo.status = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(RewardStatusInfo rewardStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardStatusInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), rewardStatusInfo.status);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((RewardStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((RewardStatusInfo) jsonModel, jsonObject);
    }
}
