package com.kwad.sdk.core.json;

import com.kwad.components.ad.reward.view.flag.RewardFlag;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RewardFlagHolder implements JsonConverter {
    public static void parseFromJson(RewardFlag rewardFlag, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardFlag.enabled = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject toJson(RewardFlag rewardFlag, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardFlag.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardFlag.enabled);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((RewardFlag) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((RewardFlag) jsonModel, jSONObject);
    }
}
