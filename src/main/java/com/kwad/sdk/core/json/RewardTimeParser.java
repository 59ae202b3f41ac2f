package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.data.RewardTimeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RewardTimeParser implements JsonConverter {
    public static void fromJson(RewardTimeInfo rewardTimeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardTimeInfo.rewardTime = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(RewardTimeInfo rewardTimeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int i = rewardTimeInfo.rewardTime;
        if (i != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((RewardTimeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((RewardTimeInfo) jsonModel, json);
    }
}
