package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdAggregateInfoParser implements JsonConverter {
    public static void parseAdAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = json.optInt(StringDecoder.decode(""));
        String upperTab = json.optString(StringDecoder.decode(""));
        adAggregateInfo.upperTab = upperTab;
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adAggregateInfo.upperTab = "";
        }
        String hotTagUrl = json.optString(StringDecoder.decode(""));
        adAggregateInfo.hotTagUrl = hotTagUrl;
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    public static JSONObject toJson(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        int aggregateAdType = adAggregateInfo.aggregateAdType;
        if (aggregateAdType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), aggregateAdType);
        }
        String upperTab = adAggregateInfo.upperTab;
        if (upperTab != null && !upperTab.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), adAggregateInfo.upperTab);
        }
        String hotTagUrl = adAggregateInfo.hotTagUrl;
        if (hotTagUrl != null && !hotTagUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), adAggregateInfo.hotTagUrl);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdAggregateInfo((AdInfo.AdAggregateInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.AdAggregateInfo) jsonModel, json);
    }
}
