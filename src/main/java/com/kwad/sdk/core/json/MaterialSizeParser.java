package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class MaterialSizeParser implements JsonConverter {
    public static void fillFromJson(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            return;
        }

        materialSize.width = json.optInt(StringDecoder.decode(""));
        materialSize.height = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (materialSize.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), materialSize.width);
        }
        if (materialSize.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), materialSize.height);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        fillFromJson((AdInfo.MaterialSize)object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return toJson((AdInfo.MaterialSize)object, json);
    }
}
