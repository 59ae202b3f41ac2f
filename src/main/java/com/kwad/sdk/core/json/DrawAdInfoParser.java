package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DrawAdInfoParser implements JsonConverter {
    public static void parseJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String forcedWatchKey = StringDecoder.decode("");
        drawAdInfo.forcedWatch = json.optBoolean(forcedWatchKey);
    }

    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        JSONObject target = json == null ? new JSONObject() : json;
        boolean forcedWatch = drawAdInfo.forcedWatch;
        if (forcedWatch) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, drawAdInfo.forcedWatch);
        }
        return target;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }
}
