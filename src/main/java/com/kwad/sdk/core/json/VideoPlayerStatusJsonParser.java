package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class VideoPlayerStatusJsonParser implements JsonConverter {
    public static void fromJson(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = json.optInt(StringDecoder.decode(""));
        videoPlayerStatus.mVideoPlayerBehavior = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((VideoPlayerStatus) model, json);
    }

    public static JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int playerType = videoPlayerStatus.mVideoPlayerType;
        if (playerType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), playerType);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayerStatus.mVideoPlayerBehavior);
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((VideoPlayerStatus) model, json);
    }
}
