package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.model.AdDetail;
import com.kwad.sdk.core.webview.bridge.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdInfoJson implements JsonConverter {
    
    public static void fillFromJson(AdInfo content, JSONObject json) {
        if (json == null) {
            return;
        }

        content.active = json.optBoolean(StringDecoder.decode(""));
        content.source = json.optInt(StringDecoder.decode(""));
        content.kind = json.optInt(StringDecoder.decode(""));
        content.variant = json.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")).intValue());
        content.detail = new AdDetail();
        content.detail.parseJson(json.optJSONObject(StringDecoder.decode("")));
        content.displayed = json.optBoolean(StringDecoder.decode(""),
                new Boolean(StringDecoder.decode("")).booleanValue());
        content.creativeId = json.optLong(StringDecoder.decode(""),
                new Long(StringDecoder.decode("")).longValue());
        content.extra = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.extra = "";
        }
        content.category = json.optInt(StringDecoder.decode(""));
        content.adStyle = json.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")).intValue());
    }

    public static JSONObject toJson(AdInfo content, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (content.active != false) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.active);
        }
        if (content.source != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.source);
        }
        if (content.kind != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.kind);
        }
        JsonHelper.putValue(json, StringDecoder.decode(""), content.variant);
        JsonHelper.putJsonModel(json, StringDecoder.decode(""), content.detail);
        JsonHelper.putValue(json, StringDecoder.decode(""), content.displayed);
        JsonHelper.putValue(json, StringDecoder.decode(""), content.creativeId);
        if (content.extra != null && !content.extra.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.extra);
        }
        if (content.category != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.category);
        }
        JsonHelper.putValue(json, StringDecoder.decode(""), content.adStyle);
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        fillFromJson((AdInfo) object, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJson((AdInfo) object, jsonObject);
    }
}
