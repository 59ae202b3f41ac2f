package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdInsertScreenInfoJsonParser
    implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseJson((AdInfo.AdInsertScreenInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return toJson((AdInfo.AdInsertScreenInfo) jsonModel, json);
  }

  public static void parseJson(AdInfo.AdInsertScreenInfo jsonHelper, JSONObject json) {
    if (json == null) {
      return;
    }

    jsonHelper.cycleAggregateSwitch =
        json.optBoolean(
            StringDecoder.decode(""));
    jsonHelper.cycleAggregateDailyShowCount =
        json.optInt(
            StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")).intValue());
    jsonHelper.cycleAggregateStyle =
        json.optInt(StringDecoder.decode(""));
    jsonHelper.cycleAggregateInterval =
        json.optInt(StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")).intValue());
    jsonHelper.autoCloseTime =
        json.optInt(StringDecoder.decode(""));
    jsonHelper.retainWindowStyle =
        json.optInt(StringDecoder.decode(""));
    jsonHelper.retainWindowText =
        json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      jsonHelper.retainWindowText = "";
    }
    jsonHelper.retainWindowBasedAdShowCount =
        json.optInt(
            StringDecoder.decode(""));
    jsonHelper.retainWindowDailyShowCount =
        json.optInt(StringDecoder.decode(""));
    jsonHelper.guideShowStyle =
        json.optInt(StringDecoder.decode(""));
    jsonHelper.guideShowTime =
        json.optInt(StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")).intValue());
  }

  public static JSONObject toJson(AdInfo.AdInsertScreenInfo jsonHelper, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    if (jsonHelper.cycleAggregateSwitch) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.cycleAggregateSwitch);
    }
    JsonUtils.putValue(json, StringDecoder.decode(""),
        jsonHelper.cycleAggregateDailyShowCount);
    if (jsonHelper.cycleAggregateStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.cycleAggregateStyle);
    }
    JsonUtils.putValue(json, StringDecoder.decode(""),
        jsonHelper.cycleAggregateInterval);
    if (jsonHelper.autoCloseTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.autoCloseTime);
    }
    if (jsonHelper.retainWindowStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.retainWindowStyle);
    }
    if (jsonHelper.retainWindowText != null
        && !jsonHelper.retainWindowText.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.retainWindowText);
    }
    if (jsonHelper.retainWindowBasedAdShowCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.retainWindowBasedAdShowCount);
    }
    if (jsonHelper.retainWindowDailyShowCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.retainWindowDailyShowCount);
    }
    if (jsonHelper.guideShowStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          jsonHelper.guideShowStyle);
    }
    JsonUtils.putValue(json, StringDecoder.decode(""),
        jsonHelper.guideShowTime);
    return json;
  }
}
