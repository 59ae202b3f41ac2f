package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class CrashMonitorInfoJsonParser implements JsonConverter {
    public static void parseJson(CrashMonitorConfig crashMonitorConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        crashMonitorConfig.monitorInfo = new CrashMonitorInfo();
        crashMonitorConfig.monitorInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject toJson(CrashMonitorConfig crashMonitorConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), crashMonitorConfig.monitorInfo);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((CrashMonitorConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CrashMonitorConfig) jsonModel, jsonObject);
    }
}
