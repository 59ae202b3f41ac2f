package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.RangerInfo;
import com.kwad.sdk.ranger.config.RangerConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RangerInfoParser implements JsonConverter {
    public static void parseRangerInfo(RangerInfo rangerInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rangerInfo.startTime = json.optLong(StringDecoder.decode(""));
        rangerInfo.urls = new ArrayList();
        JSONArray urlArray = json.optJSONArray(StringDecoder.decode(""));
        if (urlArray != null) {
            for (int i = 0; i < urlArray.length(); i++) {
                rangerInfo.urls.add((String) urlArray.opt(i));
            }
        }
        rangerInfo.rangers = new ArrayList();
        JSONArray rangerArray = json.optJSONArray(StringDecoder.decode(""));
        if (rangerArray != null) {
            for (int i = 0; i < rangerArray.length(); i++) {
                RangerInfo.RangerItem rangerItem = new RangerInfo.RangerItem();
                rangerItem.parseJson(rangerArray.optJSONObject(i));
                rangerInfo.rangers.add(rangerItem);
            }
        }
        rangerInfo.interval = json.optLong(StringDecoder.decode(""));
        rangerInfo.ratio = json.optDouble(StringDecoder.decode(""));
        rangerInfo.configs = new ArrayList();
        JSONArray configArray = json.optJSONArray(StringDecoder.decode(""));
        if (configArray != null) {
            for (int i = 0; i < configArray.length(); i++) {
                RangerConfig rangerConfig = new RangerConfig();
                rangerConfig.parseJson(configArray.optJSONObject(i));
                rangerInfo.configs.add(rangerConfig);
            }
        }
    }

    public static JSONObject toJson(RangerInfo rangerInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        long startTime = rangerInfo.startTime;
        if (startTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), startTime);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), rangerInfo.urls);
        JsonUtils.putValue(result, StringDecoder.decode(""), rangerInfo.rangers);
        long interval = rangerInfo.interval;
        if (interval != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), interval);
        }
        double ratio = rangerInfo.ratio;
        if (ratio != 0.0d) {
            JsonUtils.putValue(result, StringDecoder.decode(""), ratio);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), rangerInfo.configs);
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRangerInfo((RangerInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((RangerInfo) jsonModel, json);
    }
}
