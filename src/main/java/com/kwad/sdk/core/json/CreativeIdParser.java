package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.CreativeHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class CreativeIdParser implements JsonConverter {
    public static void fromJson(CreativeHandler.CreativeInfo creativeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        creativeInfo.creativeId = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    }

    public static JSONObject toJson(CreativeHandler.CreativeInfo creativeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), creativeInfo.creativeId);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((CreativeHandler.CreativeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((CreativeHandler.CreativeInfo) jsonModel, json);
    }
}
