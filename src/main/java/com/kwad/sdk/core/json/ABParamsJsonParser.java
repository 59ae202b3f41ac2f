package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ABParamsJsonParser implements JsonConverter {
  public static void parseJson(ABParams aBParams, final JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    aBParams.videoBlackAreaClick =
        jSONObject.optInt(StringDecoder.decode(""));
    aBParams.videoBlackAreaNewStyle =
        jSONObject.optInt(StringDecoder.decode(""));
    aBParams.drawActionBarTimes =
        jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      aBParams.drawActionBarTimes = "";
    }
    aBParams.showVideoAtH5 =
        jSONObject.optInt(StringDecoder.decode(""));
    aBParams.playableStyle =
        jSONObject.optInt(StringDecoder.decode(""));
  }

  public static JSONObject toJson(ABParams aBParams, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (aBParams.videoBlackAreaClick != 0) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          aBParams.videoBlackAreaClick);
    }
    if (aBParams.videoBlackAreaNewStyle != 0) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          aBParams.videoBlackAreaNewStyle);
    }

    if (aBParams.drawActionBarTimes != null && !aBParams.drawActionBarTimes.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          aBParams.drawActionBarTimes);
    }
    if (aBParams.showVideoAtH5 != 0) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          aBParams.showVideoAtH5);
    }

    if (aBParams.playableStyle != 0) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          aBParams.playableStyle);
    }

    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject ssonObject) {
    parseJson((ABParams) jsonModel, ssonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject ssonObject) {
    return toJson((ABParams) jsonModel, ssonObject);
  }
}
