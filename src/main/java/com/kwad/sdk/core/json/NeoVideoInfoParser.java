package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class NeoVideoInfoParser implements JsonConverter {
    public static void parseInteractionInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        neoVideoInfo.interactionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject putInteractionInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), neoVideoInfo.interactionInfo);
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseInteractionInfo((AdMatrixInfo.NeoVideoInfo) model, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return putInteractionInfo((AdMatrixInfo.NeoVideoInfo) model, jsonObject);
    }
}
