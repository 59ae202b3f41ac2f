package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.bridge.model.ShowTypeData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ShowTypeJsonParser implements JsonConverter {
    public static void fromJson(ShowTypeData showTypeData, JSONObject json) {
        if (json == null) {
            return;
        }
        showTypeData.showType = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((ShowTypeData) model, json);
    }

    public static JSONObject toJson(ShowTypeData showTypeData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), showTypeData.showType);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ShowTypeData) model, json);
    }
}
