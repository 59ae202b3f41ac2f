package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DownloadTextsParser implements JsonConverter {
    public static void parseJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            return;
        }
        String adActionDescriptionKey = StringDecoder.decode("");
        downloadTexts.adActionDescription = json.optString(adActionDescriptionKey);
        if (json.opt(adActionDescriptionKey) == JSONObject.NULL) {
            downloadTexts.adActionDescription = "";
        }
        String installAppLabelKey = StringDecoder.decode("");
        downloadTexts.installAppLabel = json.optString(installAppLabelKey);
        if (json.opt(installAppLabelKey) == JSONObject.NULL) {
            downloadTexts.installAppLabel = "";
        }
        String openAppLabelKey = StringDecoder.decode("");
        downloadTexts.openAppLabel = json.optString(openAppLabelKey);
        if (json.opt(openAppLabelKey) == JSONObject.NULL) {
            downloadTexts.openAppLabel = "";
        }
    }

    public static JSONObject toJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        JSONObject target = json == null ? new JSONObject() : json;
        String adActionDescription = downloadTexts.adActionDescription;
        if (adActionDescription != null && !adActionDescription.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadTexts.adActionDescription);
        }
        String installAppLabel = downloadTexts.installAppLabel;
        if (installAppLabel != null && !installAppLabel.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadTexts.installAppLabel);
        }
        String openAppLabel = downloadTexts.openAppLabel;
        if (openAppLabel != null && !openAppLabel.equals("")) {
            String key = StringDecoder.decode("");
            JsonUtils.putValue(target, key, downloadTexts.openAppLabel);
        }
        return target;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.DownloadTexts) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.DownloadTexts) model, json);
    }
}
