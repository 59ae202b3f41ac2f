package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class H5ConfigParser implements JsonConverter {
    public static void fromJson(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            return;
        }
        h5Config.apiMisTouch = json.optInt(StringDecoder.decode(""));
        h5Config.apiAdTag = json.optInt(StringDecoder.decode(""));
        h5Config.apiBreathLamp = json.optInt(StringDecoder.decode(""));
        h5Config.tagTip = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            h5Config.tagTip = "";
        }
    }

    public static JSONObject toJson(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int i = h5Config.apiMisTouch;
        if (i != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i);
        }
        int i2 = h5Config.apiAdTag;
        if (i2 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i2);
        }
        int i3 = h5Config.apiBreathLamp;
        if (i3 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i3);
        }
        String str = h5Config.tagTip;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), h5Config.tagTip);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((AdInfo.H5Config) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.H5Config) jsonModel, json);
    }
}
