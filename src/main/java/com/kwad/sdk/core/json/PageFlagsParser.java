package com.kwad.sdk.core.json;

import app.base.common.StringDecoder;
import com.kwad.components.core.webview.bridge.model.PageFlags;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageFlagsParser implements JsonConverter {
    public static void readJson(PageFlags pageFlags, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        pageFlags.code = jsonObject.optInt(StringDecoder.decode(""));
        pageFlags.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
        pageFlags.active = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    public static JSONObject writeJson(PageFlags pageFlags, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (pageFlags.code != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), pageFlags.code);
        }
        if (pageFlags.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), pageFlags.enabled);
        }
        if (pageFlags.active) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), pageFlags.active);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((PageFlags) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((PageFlags) model, jsonObject);
    }
}
