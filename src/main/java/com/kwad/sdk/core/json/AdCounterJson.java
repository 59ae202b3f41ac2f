package com.kwad.sdk.core.json;

import com.kwad.components.core.counter.AdCounters;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdCounterJson implements JsonConverter {
    public static void parseCounters(AdCounters adCounters, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adCounters.loadCount = jsonObject.optInt(StringDecoder.decode(""));
        adCounters.loadTimestamp = jsonObject.optLong(StringDecoder.decode(""));
        adCounters.loadDuration = jsonObject.optLong(StringDecoder.decode(""));
        adCounters.failCount = jsonObject.optLong(StringDecoder.decode(""));
        adCounters.failTimestamp = jsonObject.optLong(StringDecoder.decode(""));
    }

    public static JSONObject buildCountersJson(AdCounters adCounters, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adCounters.loadCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adCounters.loadCount);
        }
        if (adCounters.loadTimestamp != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adCounters.loadTimestamp);
        }
        if (adCounters.loadDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adCounters.loadDuration);
        }
        if (adCounters.failCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adCounters.failCount);
        }
        if (adCounters.failTimestamp != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adCounters.failTimestamp);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseCounters((AdCounters) model, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildCountersJson((AdCounters) model, jsonObject);
    }
}
