package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class LiveStatusInfoParser implements JsonConverter {
    public static void fromJson(LiveStatusHandler.LiveStatusData liveStatusData, JSONObject json) {
        if (json == null) {
            return;
        }
        liveStatusData.showLiveStatus = json.optInt(StringDecoder.decode(""));
        liveStatusData.showLiveStyle = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(LiveStatusHandler.LiveStatusData liveStatusData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int i = liveStatusData.showLiveStatus;
        if (i != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i);
        }
        int i2 = liveStatusData.showLiveStyle;
        if (i2 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i2);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((LiveStatusHandler.LiveStatusData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((LiveStatusHandler.LiveStatusData) jsonModel, json);
    }
}
