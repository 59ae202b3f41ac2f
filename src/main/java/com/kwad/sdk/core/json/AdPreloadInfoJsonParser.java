package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdPreloadInfoJsonParser implements JsonConverter {
  public static void parseJson(AdInfo.AdPreloadInfo adPreloadInfo, final JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    adPreloadInfo.preloadId = jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adPreloadInfo.preloadId = "";
    }
    adPreloadInfo.preloadType =
        jSONObject.optInt(StringDecoder.decode(""));
    adPreloadInfo.preloadTips =
        jSONObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
    adPreloadInfo.validityPeriod =
        jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder
            .decode("V1oNbV1R")));
  }

  public static JSONObject toJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (adPreloadInfo.preloadId != null && !adPreloadInfo.preloadId.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adPreloadInfo.preloadId);
    }
    if (adPreloadInfo.preloadType != 0) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adPreloadInfo.preloadType);
    }
    JsonUtils.putValue(jSONObject,
        StringDecoder.decode(""),
        adPreloadInfo.preloadTips);
    JsonUtils.putValue(jSONObject,
        StringDecoder.decode(""),
        adPreloadInfo.validityPeriod);
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject ssonObject) {
    parseJson((AdInfo.AdPreloadInfo) jsonModel, ssonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject ssonObject) {
    return toJson((AdInfo.AdPreloadInfo) jsonModel, ssonObject);
  }
}
