package com.kwad.sdk.core.json;

import com.kwad.components.ad.fullscreen.model.FullscreenInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class FullscreenInfoParser implements JsonConverter {
    public static void fillFromJson(FullscreenInfo fullscreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }


        fullscreenInfo.longValue = json.optLong(StringDecoder.decode(""));
        fullscreenInfo.intValue = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(FullscreenInfo fullscreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (fullscreenInfo.longValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), fullscreenInfo.longValue);
        }
        if (fullscreenInfo.intValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), fullscreenInfo.intValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        fillFromJson((FullscreenInfo)object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return toJson((FullscreenInfo)object, json);
    }
}
