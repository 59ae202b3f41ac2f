package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class LiveStatusInfoParser2 implements JsonConverter {
    public static void fillFromJson(LiveStatusInfo liveStatusInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        liveStatusInfo.status = json.optInt(StringDecoder.decode(""));
        liveStatusInfo.totalWatchingDuration = json.optLong(StringDecoder.decode(""));
        liveStatusInfo.watchingUserCount = json.optInt(StringDecoder.decode(""));
        liveStatusInfo.displayWatchingUserCount = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            liveStatusInfo.displayWatchingUserCount = "";
        }
        liveStatusInfo.liveDuration = json.optLong(StringDecoder.decode(""));
        liveStatusInfo.likeUserCount = json.optInt(StringDecoder.decode(""));
        liveStatusInfo.displayLikeUserCount = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            liveStatusInfo.displayLikeUserCount = "";
        }
    }

    public static JSONObject toJson(LiveStatusInfo liveStatusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (liveStatusInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusInfo.status);
        }
        if (liveStatusInfo.totalWatchingDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusInfo.totalWatchingDuration);
        }
        if (liveStatusInfo.watchingUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusInfo.watchingUserCount);
        }
        if (liveStatusInfo.displayWatchingUserCount != null && !liveStatusInfo.displayWatchingUserCount.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusInfo.displayWatchingUserCount);
        }
        if (liveStatusInfo.liveDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusInfo.liveDuration);
        }
        if (liveStatusInfo.likeUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusInfo.likeUserCount);
        }
        if (liveStatusInfo.displayLikeUserCount != null && !liveStatusInfo.displayLikeUserCount.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusInfo.displayLikeUserCount);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        fillFromJson((LiveStatusInfo)object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return toJson((LiveStatusInfo)object, json);
    }
}
