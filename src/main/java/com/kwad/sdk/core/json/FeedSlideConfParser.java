package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class FeedSlideConfParser implements JsonConverter {
  public static void readJson(FeedSlideConf model, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    model.maxRange = jsonObject.optInt(StringDecoder.decode(""));

    model.minRange = jsonObject.optInt(StringDecoder.decode(""));
  }

  public static JSONObject writeJson(FeedSlideConf model, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (model.maxRange != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.maxRange);
    }
    if (model.minRange != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), model.minRange);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    readJson((FeedSlideConf) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return writeJson((FeedSlideConf) model, jsonObject);
  }
}
