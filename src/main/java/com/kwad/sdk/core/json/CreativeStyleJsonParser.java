package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.CreativeStyleHandler.CreativeStyleInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class CreativeStyleJsonParser
    implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseJson((CreativeStyleInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return toJson((CreativeStyleInfo) jsonModel, json);
  }

  public static void parseJson(CreativeStyleInfo jsonHelper, JSONObject json) {
    if (json == null) {
      return;
    }

    jsonHelper.creativeId =
        json.optLong(StringDecoder.decode(""),
            new Long(StringDecoder.decode("")).longValue());
    jsonHelper.adStyle =
        json.optInt(StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")).intValue());
  }

  public static JSONObject toJson(CreativeStyleInfo jsonHelper, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    JsonUtils.putValue(json, StringDecoder.decode(""),
        jsonHelper.creativeId);
    JsonUtils.putValue(json, StringDecoder.decode(""),
        jsonHelper.adStyle);
    return json;
  }
}
