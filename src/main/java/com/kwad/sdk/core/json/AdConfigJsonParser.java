package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdConfigJsonParser implements JsonConverter {
    public static void parseAdConfig(AdConfigInfo adConfigInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adConfigInfo.posId = json.optLong(StringDecoder.decode(""));
        adConfigInfo.type = json.optInt(StringDecoder.decode(""));
        adConfigInfo.enabled = json.optBoolean(StringDecoder.decode(""));
        adConfigInfo.timeout = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        adConfigInfo.count = json.optInt(StringDecoder.decode(""));
        adConfigInfo.limit = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    public static JSONObject toJson(AdConfigInfo adConfigInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        long posId = adConfigInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), posId);
        }
        int type = adConfigInfo.type;
        if (type != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), type);
        }
        boolean enabled = adConfigInfo.enabled;
        if (enabled) {
            JsonUtils.putValue(result, StringDecoder.decode(""), enabled);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), adConfigInfo.timeout);
        int count = adConfigInfo.count;
        if (count != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), count);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), adConfigInfo.limit);
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdConfig((AdConfigInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdConfigInfo) jsonModel, json);
    }
}
