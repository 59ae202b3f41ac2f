package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.resource.model.ResourceResponse;
import com.kwad.sdk.core.webview.resource.model.ResourceResponseExtra;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ResourceResponseParser implements JsonConverter {
    public static void fillFromJson(ResourceResponse resourceResponse, JSONObject json) {
        if (json == null) {
            return;
        }

        resourceResponse.status = json.optInt(StringDecoder.decode(""));
        resourceResponse.contentEncoding = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            resourceResponse.contentEncoding = "";
        }
        resourceResponse.mimeType = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            resourceResponse.mimeType = "";
        }
        resourceResponse.contentType = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            resourceResponse.contentType = "";
        }
        resourceResponse.extra = new ResourceResponseExtra();
        resourceResponse.extra.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject toJson(ResourceResponse resourceResponse, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (resourceResponse.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), resourceResponse.status);
        }
        if (resourceResponse.contentEncoding != null && !resourceResponse.contentEncoding.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), resourceResponse.contentEncoding);
        }
        if (resourceResponse.mimeType != null && !resourceResponse.mimeType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), resourceResponse.mimeType);
        }
        if (resourceResponse.contentType != null && !resourceResponse.contentType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), resourceResponse.contentType);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), resourceResponse.extra);
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        fillFromJson((ResourceResponse)object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return toJson((ResourceResponse)object, json);
    }
}
