package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdInfoJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseJson((AdInfo)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toJson((AdInfo)jsonModel, jsonObject);
    }

    public static void parseJson(AdInfo adInfo, JSONObject jsonObject)
    {
        if (jsonObject == null)
            return;
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adTrackInfoList = new ArrayList<>();
        JSONArray trackArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (trackArray != null)
        {
            for (int i = 0; i < trackArray.length(); i++)
            {
                AdInfo.AdTrackInfo trackInfo = new AdInfo.AdTrackInfo();
                trackInfo.parseJson(trackArray.optJSONObject(i));
                adInfo.adTrackInfoList.add(trackInfo);
            }
        }
        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.status = jsonObject.optInt(StringDecoder.decode(""));
        adInfo.progress = jsonObject.optInt(StringDecoder.decode(""));
        adInfo.soFarBytes = jsonObject.optLong(StringDecoder.decode(""));
        adInfo.totalBytes = jsonObject.optLong(StringDecoder.decode(""));
        adInfo.downloadFilePath = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
        {
            adInfo.downloadFilePath = "";
        }
        adInfo.downloadId = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
        {
            adInfo.downloadId = "";
        }
        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.serverExt = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
        {
            adInfo.serverExt = "";
        }
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.ocpcActionType = jsonObject.optInt(StringDecoder.decode(""));
        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adInfo.trace = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
        {
            adInfo.trace = "";
        }
    }

    public static JSONObject toJson(AdInfo adInfo, JSONObject jsonObject)
    {
        JSONObject json;
        if (jsonObject == null)
            json = new JSONObject();
        else
            json = jsonObject;
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adBaseInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.advertiserInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adConversionInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adMaterialInfo);
        JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.adTrackInfoList);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.downloadSafeInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.unDownloadConf);
        if (adInfo.status != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.status);
        }
        if (adInfo.progress != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0L)
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0L)
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.totalBytes);
        }
        if ((adInfo.downloadFilePath != null) && (!adInfo.downloadFilePath.equals("")))
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.downloadFilePath);
        }
        if ((adInfo.downloadId != null) && (!adInfo.downloadId.equals("")))
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.downloadId);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adPreloadInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adSplashInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adStyleInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adStyleInfo2);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adAggregateInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adRewardInfo);
        if ((adInfo.serverExt != null) && (!adInfo.serverExt.equals("")))
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.serverExt);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adStyleConfInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.fullScreenVideoInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adFeedInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adInsertScreenInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adProductInfo);
        if (adInfo.ocpcActionType != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.ocpcActionType);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), adInfo.adMatrixInfo);
        if ((adInfo.trace != null) && (!adInfo.trace.equals("")))
        {
            JsonUtils.putValue(json, StringDecoder.decode(""), adInfo.trace);
        }
        return json;
    }
}
