package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class PlayEndInfoJsonHelper implements JsonConverter {
    public static void readFromJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playEndInfo.type = jSONObject.optInt(StringDecoder.decode(""));
        playEndInfo.showLandingPage3 = jSONObject.optInt(StringDecoder.decode(""));
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject writeToJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (playEndInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), playEndInfo.type);
        }
        if (playEndInfo.showLandingPage3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), playEndInfo.showLandingPage3);
        }
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playEndInfo.adWebCardInfo);
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playEndInfo.endTopToolBarInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((AdStyleInfo.PlayEndInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((AdStyleInfo.PlayEndInfo) model, jSONObject);
    }
}
