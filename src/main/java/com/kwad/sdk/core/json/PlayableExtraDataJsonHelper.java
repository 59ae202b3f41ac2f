package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.PlayableHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class PlayableExtraDataJsonHelper implements JsonConverter {
    public static void readFromJson(PlayableHandler.PlayableData playableData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playableData.playableExtraData = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            playableData.playableExtraData = "";
        }
    }

    public static JSONObject writeToJson(PlayableHandler.PlayableData playableData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (playableData.playableExtraData != null && !playableData.playableExtraData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), playableData.playableExtraData);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((PlayableHandler.PlayableData) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((PlayableHandler.PlayableData) model, jSONObject);
    }
}
