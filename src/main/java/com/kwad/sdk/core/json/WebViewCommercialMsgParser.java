package com.kwad.sdk.core.json;

import app.base.common.StringDecoder;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCommercialMsgParser implements JsonConverter {
    public static void readJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewCommercialMsg.category = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.msg = jsonObject.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.extraParam = jsonObject.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.eventId = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewCommercialMsg.eventId = "";
        }
        webViewCommercialMsg.rate = jsonObject.optDouble(StringDecoder.decode(""));
        webViewCommercialMsg.suffixRatio = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    public static JSONObject writeJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webViewCommercialMsg.category != null && !webViewCommercialMsg.category.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewCommercialMsg.category);
        }
        if (webViewCommercialMsg.tag != null && !webViewCommercialMsg.tag.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewCommercialMsg.tag);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewCommercialMsg.msg);
        JsonUtils.putValue(
                jsonObject, StringDecoder.decode(""), webViewCommercialMsg.extraParam);
        if (webViewCommercialMsg.eventId != null && !webViewCommercialMsg.eventId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewCommercialMsg.eventId);
        }
        if (webViewCommercialMsg.rate != 0.0D) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewCommercialMsg.rate);
        }
        if (webViewCommercialMsg.suffixRatio != null && !webViewCommercialMsg.suffixRatio.equals("")) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), webViewCommercialMsg.suffixRatio);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((WebViewCommercialMsg) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((WebViewCommercialMsg) model, jsonObject);
    }
}
