package com.kwad.sdk.core.json;

import app.base.common.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionParser implements JsonConverter {
    public static void readJson(
            WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        videoPosition.leftMarginRation = jsonObject.optDouble(StringDecoder.decode(""));
        videoPosition.topMarginRation = jsonObject.optDouble(StringDecoder.decode(""));
        videoPosition.widthRation = jsonObject.optDouble(StringDecoder.decode(""));
        videoPosition.heightWidthRation = jsonObject.optDouble(StringDecoder.decode(""));
        videoPosition.leftMargin = jsonObject.optInt(StringDecoder.decode(""));
        videoPosition.topMargin = jsonObject.optInt(StringDecoder.decode(""));
        videoPosition.width = jsonObject.optInt(StringDecoder.decode(""));
        videoPosition.height = jsonObject.optInt(StringDecoder.decode(""));
        videoPosition.borderRadius = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeJson(
            WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (videoPosition.leftMarginRation != 0.0D) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0D) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0D) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0D) {
            JsonUtils.putValue(
                    jsonObject,
                    StringDecoder.decode(""),
                    videoPosition.heightWidthRation);
        }
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(
                    jsonObject, StringDecoder.decode(""), videoPosition.borderRadius);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readJson((WebCardVideoPositionHandler.VideoPosition) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((WebCardVideoPositionHandler.VideoPosition) model, jsonObject);
    }
}
