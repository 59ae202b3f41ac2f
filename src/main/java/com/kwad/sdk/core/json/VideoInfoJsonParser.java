package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class VideoInfoJsonParser implements JsonConverter {
    public static void fromJson(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Fall back to an empty string when the value is JSONObject.NULL
        videoInfo.videoUrl = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            videoInfo.firstFrame = "";
        }
        videoInfo.duration = json.optLong(StringDecoder.decode(""));
        videoInfo.size = json.optInt(StringDecoder.decode(""));
        videoInfo.width = json.optInt(StringDecoder.decode(""));
        videoInfo.height = json.optInt(StringDecoder.decode(""));
        videoInfo.leftRatio = json.optDouble(StringDecoder.decode(""));
        videoInfo.topRatio = json.optDouble(StringDecoder.decode(""));
        videoInfo.widthRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        videoInfo.heightRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((PhotoInfo.VideoInfo) model, json);
    }

    public static JSONObject toJson(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String videoUrl = videoInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.videoUrl);
        }
        String manifest = videoInfo.manifest;
        if (manifest != null && !manifest.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.manifest);
        }
        String firstFrame = videoInfo.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.firstFrame);
        }
        long duration = videoInfo.duration;
        if (duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), duration);
        }
        int size = videoInfo.size;
        if (size != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), size);
        }
        int width = videoInfo.width;
        if (width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), width);
        }
        int height = videoInfo.height;
        if (height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), height);
        }
        double leftRatio = videoInfo.leftRatio;
        if (leftRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), leftRatio);
        }
        double topRatio = videoInfo.topRatio;
        if (topRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), topRatio);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.widthRatio);
        JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.heightRatio);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PhotoInfo.VideoInfo) model, json);
    }
}
