package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class FullScreenVideoInfoParser implements JsonConverter {
    public static void fromJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(StringDecoder.decode(""));
        fullScreenVideoInfo.showLandingPage = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        int i = fullScreenVideoInfo.showLandingPage;
        if (i != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }
}
