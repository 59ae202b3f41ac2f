package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdConversionInfoJsonParser
        implements JsonConverter {
    public static void fromJson(AdInfo.AdConversionInfo adConversionInfo,
                                JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adConversionInfo.h5Url = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.h5Url = "";
        }
        adConversionInfo.h5Type = jSONObject.optInt(StringDecoder.decode(""));
        adConversionInfo.deeplinkUrl = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.deeplinkUrl = "";
        }
        adConversionInfo.deeplinkConf = new ArrayList();
        JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo =
                        new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                deeplinkItemInfo.parseJson(jSONArray.optJSONObject(i));
                adConversionInfo.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        adConversionInfo.deeplinkExtra =
                jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.deeplinkExtra = "";
        }
        adConversionInfo.appDownloadUrl = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.appDownloadUrl = "";
        }
        adConversionInfo.marketUrl = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.marketUrl = "";
        }
        adConversionInfo.supportThirdDownload =
                jSONObject.optInt(StringDecoder.decode(""));
        adConversionInfo.retryH5TimeStep = jSONObject.optInt(StringDecoder.decode(""),
                Integer.valueOf(
                        StringDecoder.decode("")
                ).intValue());
        adConversionInfo.playableUrl = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.playableUrl = "";
        }
        adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        adConversionInfo.playableStyleInfo
                .parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        adConversionInfo.smallAppJumpInfo
                .parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        adConversionInfo.webUriSourceType = jSONObject.optInt(StringDecoder.decode(""));
        adConversionInfo.callbackUrl = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.callbackUrl = "";
        }
        adConversionInfo.callbackUrlInfo =
                jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            adConversionInfo.callbackUrlInfo = "";
        }
        adConversionInfo.blockCallbackIfSpam =
                jSONObject.optBoolean(StringDecoder.decode(""));
        adConversionInfo.needDeeplinkReplaceAdapta =
                jSONObject.optBoolean(StringDecoder.decode(""));
        adConversionInfo.h5DeeplinkLimitedTimeMs = jSONObject.optInt(
                StringDecoder.decode(""),
                Integer.valueOf(
                        StringDecoder.decode("")
                ).intValue());
        adConversionInfo.playableDeeplinkLimitedTimeMs = jSONObject.optInt(
                StringDecoder.decode(""),
                Integer.valueOf(
                        StringDecoder.decode("")
                ).intValue());
        adConversionInfo.isSupportKeepPlaying =
                jSONObject.optBoolean(StringDecoder.decode(""));
        adConversionInfo.keepPlayingBackOffTime = jSONObject.optLong(
                StringDecoder.decode(""),
                Long.valueOf(
                        StringDecoder.decode("")
                ).longValue());
    }

    public static JSONObject toJson(AdInfo.AdConversionInfo adConversionInfo,
                                    JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(adConversionInfo.h5Url == null ||
                adConversionInfo.h5Url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.h5Url);
        }
        if (adConversionInfo.h5Type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.h5Type);
        }
        if (!(adConversionInfo.deeplinkUrl == null ||
                adConversionInfo.deeplinkUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.deeplinkUrl);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.deeplinkConf);
        if (!(adConversionInfo.deeplinkExtra == null ||
                adConversionInfo.deeplinkExtra.equals(""))) {
            JsonUtils.putValue(jSONObject,
                    StringDecoder.decode(""), adConversionInfo.deeplinkExtra);
        }
        if (!(adConversionInfo.appDownloadUrl == null ||
                adConversionInfo.appDownloadUrl.equals(""))) {
            JsonUtils.putValue(jSONObject,
                    StringDecoder.decode(""), adConversionInfo.appDownloadUrl);
        }
        if (!(adConversionInfo.marketUrl == null ||
                adConversionInfo.marketUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.marketUrl);
        }
        if (adConversionInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(jSONObject,
                    StringDecoder.decode(""),
                    adConversionInfo.supportThirdDownload);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.retryH5TimeStep);
        if (!(adConversionInfo.playableUrl == null ||
                adConversionInfo.playableUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.playableUrl);
        }
        JsonUtils.putModel(jSONObject,
                StringDecoder.decode(""),
                adConversionInfo.playableStyleInfo);
        JsonUtils.putModel(jSONObject,
                StringDecoder.decode(""), adConversionInfo.smallAppJumpInfo);
        if (adConversionInfo.webUriSourceType != 0) {
            JsonUtils.putValue(jSONObject,
                    StringDecoder.decode(""), adConversionInfo.webUriSourceType);
        }
        if (!(adConversionInfo.callbackUrl == null || adConversionInfo.callbackUrl.equals(""))) {
            JsonUtils.putValue(jSONObject,
                    StringDecoder.decode(""), adConversionInfo.callbackUrl);
        }
        if (!(adConversionInfo.callbackUrlInfo == null ||
                adConversionInfo.callbackUrlInfo.equals(""))) {
            JsonUtils.putValue(jSONObject,
                    StringDecoder.decode(""),
                    adConversionInfo.callbackUrlInfo);
        }
        if (adConversionInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    adConversionInfo.blockCallbackIfSpam);
        }
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    adConversionInfo.needDeeplinkReplaceAdapta);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                adConversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                adConversionInfo.playableDeeplinkLimitedTimeMs);
        if (adConversionInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    adConversionInfo.isSupportKeepPlaying);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                adConversionInfo.keepPlayingBackOffTime);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdInfo.AdConversionInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdConversionInfo) jsonModel, jSONObject);
    }
}
