package com.kwad.sdk.core.json;

import com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class PreLoadItemParser implements JsonConverter {
    public static void parsePreLoadItem(PreLoadItem preLoadItem, JSONObject json) {
        if (json == null) {
            return;
        }
        preLoadItem.cacheTime = json.optLong(StringDecoder.decode(""));
        preLoadItem.expiredTime = json.optLong(StringDecoder.decode(""));
        String preloadId = json.optString(StringDecoder.decode(""));
        preLoadItem.preloadId = preloadId;
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            preLoadItem.preloadId = "";
        }
    }

    public static JSONObject toJson(PreLoadItem preLoadItem, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        long cacheTime = preLoadItem.cacheTime;
        if (cacheTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), cacheTime);
        }
        long expiredTime = preLoadItem.expiredTime;
        if (expiredTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), expiredTime);
        }
        String preloadId = preLoadItem.preloadId;
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), preLoadItem.preloadId);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parsePreLoadItem((PreLoadItem) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((PreLoadItem) jsonModel, json);
    }
}
