package com.kwad.sdk.core.json;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RewardCheckMonitorInfoParser implements JsonConverter {
    public static void parseRewardCheckMonitorInfo(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardCheckMonitorInfo.checkType = json.optInt(StringDecoder.decode(""));
        rewardCheckMonitorInfo.requestStatus = json.optInt(StringDecoder.decode(""));
        rewardCheckMonitorInfo.code = json.optInt(StringDecoder.decode(""));
        String errorMsg = json.optString(StringDecoder.decode(""));
        rewardCheckMonitorInfo.errorMsg = errorMsg;
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rewardCheckMonitorInfo.errorMsg = "";
        }
        rewardCheckMonitorInfo.creativeId = json.optLong(StringDecoder.decode(""));
        rewardCheckMonitorInfo.dataLoadInterval = json.optLong(StringDecoder.decode(""));
        rewardCheckMonitorInfo.posId = json.optLong(StringDecoder.decode(""));
        rewardCheckMonitorInfo.enviType = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        int checkType = rewardCheckMonitorInfo.checkType;
        if (checkType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), checkType);
        }
        int requestStatus = rewardCheckMonitorInfo.requestStatus;
        if (requestStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), requestStatus);
        }
        int code = rewardCheckMonitorInfo.code;
        if (code != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), code);
        }
        String errorMsg = rewardCheckMonitorInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rewardCheckMonitorInfo.errorMsg);
        }
        long creativeId = rewardCheckMonitorInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), creativeId);
        }
        long dataLoadInterval = rewardCheckMonitorInfo.dataLoadInterval;
        if (dataLoadInterval != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), dataLoadInterval);
        }
        long posId = rewardCheckMonitorInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), posId);
        }
        int enviType = rewardCheckMonitorInfo.enviType;
        if (enviType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), enviType);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRewardCheckMonitorInfo((RewardCheckMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((RewardCheckMonitorInfo) jsonModel, json);
    }
}
