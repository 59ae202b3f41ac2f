package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdRewardInfoJsonParser implements JsonConverter {
  public static void parseJson(AdInfo.AdRewardInfo adRewardInfo, final JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    adRewardInfo.skipShowTime =
        jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder
            .decode("Ulo=")));
    adRewardInfo.rewardTime =
        jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder
            .decode("Ulo=")));
    adRewardInfo.showLandingPage =
        jSONObject.optInt(StringDecoder.decode(""));
    adRewardInfo.rewardVideoEndCardSwitch =
        jSONObject.optBoolean(StringDecoder.decode(""));
    adRewardInfo.recommendAggregateSwitch =
        jSONObject.optBoolean(StringDecoder.decode(""));
    adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
    adRewardInfo.callBackStrategyInfo.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("")));
  }

  public static JSONObject toJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    JsonUtils.putValue(jSONObject,
        StringDecoder.decode(""),
        adRewardInfo.skipShowTime);
    JsonUtils.putValue(jSONObject,
        StringDecoder.decode(""),
        adRewardInfo.rewardTime);
    if (adRewardInfo.showLandingPage != 0) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adRewardInfo.showLandingPage);
    }
    if (adRewardInfo.rewardVideoEndCardSwitch) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adRewardInfo.rewardVideoEndCardSwitch);
    }

    if (adRewardInfo.recommendAggregateSwitch) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adRewardInfo.recommendAggregateSwitch);
    }

    JsonUtils.putModel(jSONObject,
        StringDecoder.decode(""),
        adRewardInfo.callBackStrategyInfo);
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject ssonObject) {
    parseJson((AdInfo.AdRewardInfo) jsonModel, ssonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject ssonObject) {
    return toJson((AdInfo.AdRewardInfo) jsonModel, ssonObject);
  }
}
