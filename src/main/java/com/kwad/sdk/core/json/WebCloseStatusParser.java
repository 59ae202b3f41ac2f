package com.kwad.sdk.core.json;

import app.base.common.StringDecoder;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusParser implements JsonConverter {
    public static void readJson(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webCloseStatus.interactSuccess = jsonObject.optBoolean(StringDecoder.decode(""));
        webCloseStatus.closeType = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeJson(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webCloseStatus.closeType);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((WebCloseStatus) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((WebCloseStatus) model, jsonObject);
    }
}
