package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdShowVideoH5InfoJsonParser implements JsonConverter {
  public static void parseJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, final JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    adShowVideoH5Info.showPageType =
        jSONObject.optInt(StringDecoder.decode(""));
    adShowVideoH5Info.videoAutoLoopAtH5 =
        jSONObject.optBoolean(StringDecoder.decode(""));
    adShowVideoH5Info.videoMutedAtH5 =
        jSONObject.optBoolean(StringDecoder.decode(""));
    adShowVideoH5Info.videoClickAtH5 =
        jSONObject.optBoolean(StringDecoder.decode(""));
  }

  public static JSONObject toJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (adShowVideoH5Info.showPageType != 0) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adShowVideoH5Info.showPageType);
    }
    if (adShowVideoH5Info.videoAutoLoopAtH5) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adShowVideoH5Info.videoAutoLoopAtH5);
    }
    if (adShowVideoH5Info.videoMutedAtH5) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adShowVideoH5Info.videoMutedAtH5);
    }
    if (adShowVideoH5Info.videoClickAtH5) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adShowVideoH5Info.videoClickAtH5);
    }
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject ssonObject) {
    parseJson((AdInfo.AdShowVideoH5Info) jsonModel, ssonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject ssonObject) {
    return toJson((AdInfo.AdShowVideoH5Info) jsonModel, ssonObject);
  }
}
