package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * Reads and writes the fields of {@link AdInfo.AdBaseInfo} from and to JSON.
 */
public final class AdBaseInfoConverter implements JsonConverter {
  public static void parseJson(
      AdInfo.AdBaseInfo adBaseInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    adBaseInfo.creativeId = jsonObject.optLong(StringDecoder.decode(""));
    adBaseInfo.adSourceType = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.liveStreamId = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.liveStreamId = "";
    }
    adBaseInfo.universeLiveType = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.viewCount = jsonObject.optLong(StringDecoder.decode(""));
    adBaseInfo.sdkExtraData = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.sdkExtraData = "";
    }
    adBaseInfo.adDescription = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.adDescription = "";
    }
    adBaseInfo.installAppLabel = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.installAppLabel = "";
    }
    adBaseInfo.openAppLabel = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.openAppLabel = "";
    }
    adBaseInfo.adMarkIcon = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.adMarkIcon = "";
    }
    adBaseInfo.adGrayMarkIcon = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.adGrayMarkIcon = "";
    }
    adBaseInfo.adSourceDescription = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.adSourceDescription = "";
    }
    adBaseInfo.adOperationType = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.adActionDescription = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.adActionDescription = "";
    }

    adBaseInfo.adActionBarColor = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.adActionBarColor = "";
    }
    adBaseInfo.adShowDuration = jsonObject.optInt(StringDecoder.decode(""));

    adBaseInfo.appName = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.appName = "";
    }
    adBaseInfo.appIconUrl = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.appIconUrl = "";
    }
    adBaseInfo.appPackageName = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.appPackageName = "";
    }
    adBaseInfo.appScore = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.appDownloadCountDesc = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.appDownloadCountDesc = "";
    }
    adBaseInfo.appCategory = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.appCategory = "";
    }
    adBaseInfo.appVersion = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.appVersion = "";
    }
    adBaseInfo.corporationName = jsonObject.optString(StringDecoder.decode(""));
    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.corporationName = "";
    }
    adBaseInfo.packageSize = jsonObject.optLong(StringDecoder.decode(""));
    adBaseInfo.appImageUrl = new ArrayList<>();
    JSONArray imageUrlArray = jsonObject.optJSONArray(StringDecoder.decode(""));
    if (imageUrlArray != null) {
      int i = 0;
      while (i < imageUrlArray.length()) {
        adBaseInfo.appImageUrl.add((String) imageUrlArray.opt(i));
        ++i;
      }
    }
    adBaseInfo.appImageSize = new AdInfo.MaterialSize();
    adBaseInfo.appImageSize.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    adBaseInfo.appDescription = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.appDescription = "";
    }
    adBaseInfo.enableSkipAd = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.adCacheSwitch = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    adBaseInfo.adCacheSecond = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    adBaseInfo.adCacheStrategy = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    adBaseInfo.adCacheSize = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    adBaseInfo.skipSecond = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.ecpm = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.videoPlayedNS = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.videoPlayedNS = "";
    }
    adBaseInfo.productName = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.productName = "";
    }
    adBaseInfo.mABParams = new ABParams();
    try {
      adBaseInfo.mABParams.parseJson(new JSONObject(jsonObject.optString(StringDecoder.decode(""))));
    } catch (Exception e) {
      // do nothing
    }
    adBaseInfo.showUrl = jsonObject.optString(StringDecoder.decode(""));
    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.showUrl = "";
    }
    adBaseInfo.clickUrl = jsonObject.optString(StringDecoder.decode(""));
    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.clickUrl = "";
    }
    adBaseInfo.convUrl = jsonObject.optString(StringDecoder.decode(""));

    if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adBaseInfo.convUrl = "";
    }
    adBaseInfo.adAttributeType = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.apiExpParam = new AdInfo.H5Config();

    adBaseInfo.apiExpParam.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    adBaseInfo.taskType = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.campaignType = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.itemType = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.industryFirstLevelId = jsonObject.optInt(StringDecoder.decode(""));
    adBaseInfo.extraClickReward = jsonObject.optBoolean(StringDecoder.decode(""));
    adBaseInfo.enableClientProofreadTime = jsonObject.optBoolean(StringDecoder.decode(""));
  }

  public static JSONObject toJson(
      AdInfo.AdBaseInfo adBaseInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (adBaseInfo.creativeId != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.creativeId);
    }
    if (adBaseInfo.adSourceType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adSourceType);
    }
    if ((adBaseInfo.liveStreamId != null) && (!adBaseInfo.liveStreamId.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.liveStreamId);
    }
    if (adBaseInfo.universeLiveType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.universeLiveType);
    }
    if (adBaseInfo.viewCount != 0L) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.viewCount);
    }
    if ((adBaseInfo.sdkExtraData != null) && (!adBaseInfo.sdkExtraData.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.sdkExtraData);
    }
    if ((adBaseInfo.adDescription != null) && (!adBaseInfo.adDescription.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adDescription);
    }
    if ((adBaseInfo.installAppLabel != null) && (!adBaseInfo.installAppLabel.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.installAppLabel);
    }
    if ((adBaseInfo.openAppLabel != null) && (!adBaseInfo.openAppLabel.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.openAppLabel);
    }
    if ((adBaseInfo.adMarkIcon != null) && (!adBaseInfo.adMarkIcon.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adMarkIcon);
    }
    if ((adBaseInfo.adGrayMarkIcon != null) && (!adBaseInfo.adGrayMarkIcon.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adGrayMarkIcon);
    }
    if ((adBaseInfo.adSourceDescription != null) && (!adBaseInfo.adSourceDescription.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adSourceDescription);
    }
    if (adBaseInfo.adOperationType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adOperationType);
    }
    if ((adBaseInfo.adActionDescription != null) && (!adBaseInfo.adActionDescription.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adActionDescription);
    }
    if ((adBaseInfo.adActionBarColor != null) && (!adBaseInfo.adActionBarColor.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adActionBarColor);
    }
    if (adBaseInfo.adShowDuration != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adShowDuration);
    }
    if ((adBaseInfo.appName != null) && (!adBaseInfo.appName.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appName);
    }
    if ((adBaseInfo.appIconUrl != null) && (!adBaseInfo.appIconUrl.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appIconUrl);
    }
    if ((adBaseInfo.appPackageName != null) && (!adBaseInfo.appPackageName.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appPackageName);
    }
    if (adBaseInfo.appScore != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appScore);
    }
    if ((adBaseInfo.appDownloadCountDesc != null) && (!adBaseInfo.appDownloadCountDesc.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appDownloadCountDesc);
    }
    if ((adBaseInfo.appCategory != null) && (!adBaseInfo.appCategory.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appCategory);
    }
    if ((adBaseInfo.appVersion != null) && (!adBaseInfo.appVersion.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appVersion);
    }
    if ((adBaseInfo.corporationName != null) && (!adBaseInfo.corporationName.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.corporationName);
    }
    if (adBaseInfo.packageSize != 0L) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.packageSize);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appImageUrl);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adBaseInfo.appImageSize);
    if ((adBaseInfo.appDescription != null) && (!adBaseInfo.appDescription.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.appDescription);
    }
    if (adBaseInfo.enableSkipAd != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.enableSkipAd);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adCacheSwitch);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adCacheSecond);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adCacheStrategy);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adCacheSize);
    if (adBaseInfo.skipSecond != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.skipSecond);
    }
    if (adBaseInfo.ecpm != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.ecpm);
    }
    if ((adBaseInfo.videoPlayedNS != null) && (!adBaseInfo.videoPlayedNS.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.videoPlayedNS);
    }
    if ((adBaseInfo.productName != null) && (!adBaseInfo.productName.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.productName);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.mABParams.toJson().toString());
    if ((adBaseInfo.showUrl != null) && (!adBaseInfo.showUrl.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.showUrl);
    }
    if ((adBaseInfo.clickUrl != null) && (!adBaseInfo.clickUrl.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.clickUrl);
    }
    if ((adBaseInfo.convUrl != null) && (!adBaseInfo.convUrl.equals(""))) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.convUrl);
    }
    if (adBaseInfo.adAttributeType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.adAttributeType);
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adBaseInfo.apiExpParam);
    if (adBaseInfo.taskType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.taskType);
    }
    if (adBaseInfo.campaignType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.campaignType);
    }
    if (adBaseInfo.itemType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.itemType);
    }
    if (adBaseInfo.industryFirstLevelId != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.industryFirstLevelId);
    }
    if (adBaseInfo.extraClickReward) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adBaseInfo.extraClickReward);
    }
    if (adBaseInfo.enableClientProofreadTime) {
      JsonUtils.putValue(jsonObject,StringDecoder.decode(""), adBaseInfo.enableClientProofreadTime);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel json, JSONObject jsonObject) {
    parseJson((AdInfo.AdBaseInfo) json, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
    return toJson((AdInfo.AdBaseInfo) json, jsonObject);
  }
}
