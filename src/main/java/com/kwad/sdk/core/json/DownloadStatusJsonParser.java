package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.DownloadHandler.DownloadStatusParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DownloadStatusJsonParser implements JsonConverter {
    public static void fromJson(DownloadStatusParams downloadStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        downloadStatusParams.progress = jSONObject.optDouble(StringDecoder.decode(""));
        downloadStatusParams.status = jSONObject.optInt(StringDecoder.decode(""));
        downloadStatusParams.totalBytes = jSONObject.optLong(StringDecoder.decode(""));
    }

    public static JSONObject toJson(DownloadStatusParams downloadStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadStatusParams.progress != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadStatusParams.progress);
        }
        if (downloadStatusParams.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadStatusParams.status);
        }
        if (downloadStatusParams.totalBytes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadStatusParams.totalBytes);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((DownloadStatusParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((DownloadStatusParams) jsonModel, jSONObject);
    }
}
