package com.kwad.sdk.core.json;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonConverter {
    public static void readJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        widgetAdInfo.widgetAdIcon = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            widgetAdInfo.widgetAdIcon = "";
        }
        widgetAdInfo.downloadStartLabel = jsonObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadOngoingLabel = jsonObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadResumeLabel = jsonObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.installAppLabel = jsonObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.openAppLabel = jsonObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.type = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (widgetAdInfo.widgetAdIcon != null && !widgetAdInfo.widgetAdIcon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), widgetAdInfo.widgetAdIcon);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), widgetAdInfo.openAppLabel);
        if (widgetAdInfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), widgetAdInfo.type);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, jsonObject);
    }
}
