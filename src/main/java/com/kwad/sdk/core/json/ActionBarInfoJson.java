package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ActionBarInfoJson implements JsonConverter {
    public static void parseActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        actionBarInfo.translateBtnShowTime = jSONObject.optLong(StringDecoder.decode(""));
        actionBarInfo.lightBtnShowTime = jSONObject.optLong(StringDecoder.decode(""));
        actionBarInfo.cardShowTime = jSONObject.optLong(StringDecoder.decode(""));
    }

    public static JSONObject toJsonActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (actionBarInfo.translateBtnShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo. lightBtnShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.cardShowTime);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);

    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
    }
}
