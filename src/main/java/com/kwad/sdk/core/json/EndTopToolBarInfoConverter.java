package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class EndTopToolBarInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseEndTopToolBarInfo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jsonObject);
    }

    public static void parseEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildEndTopToolBarInfoJson((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jsonObject);
    }

    public static JSONObject buildEndTopToolBarInfoJson(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String callButtonDescription = endTopToolBarInfo.callButtonDescription;
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), endTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = endTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), endTopToolBarInfo.rewardIconUrl);
        }
        return jsonObject;
    }
}
