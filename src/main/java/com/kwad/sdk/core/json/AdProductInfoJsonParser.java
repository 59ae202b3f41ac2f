package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdProductInfoJsonParser implements JsonConverter {
  public static void parseJson(AdProductInfo adProductInfo, final JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    adProductInfo.icon =
        jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode(""))
        == JSONObject.NULL) {
      adProductInfo.icon = "";
    }
    adProductInfo.name =
        jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adProductInfo.name = "";
    }
    adProductInfo.price =
        jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode(""))
        == JSONObject.NULL) {
      adProductInfo.price = "";
    }
    adProductInfo.originPrice =
        jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adProductInfo.originPrice = "";
    }
    adProductInfo.couponList = new ArrayList<>();
    JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
    if (optJSONArray != null) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.parseJson(optJSONArray.optJSONObject(i));
        adProductInfo.couponList.add(couponInfo);
      }
    }
    adProductInfo.volume =
        jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode(""))
        == JSONObject.NULL) {
      adProductInfo.volume = "";
    }
    adProductInfo.rating =
        jSONObject.optString(StringDecoder.decode(""));
    if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      adProductInfo.rating = "";
    }
    adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
    adProductInfo.seckillInfo.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("")));
  }

  public static JSONObject toJson(AdProductInfo adProductInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (adProductInfo.icon != null && !adProductInfo.icon.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adProductInfo.icon);
    }
    if (adProductInfo.name != null && !adProductInfo.name.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adProductInfo.name);
    }
    if (adProductInfo.price != null && !adProductInfo.price.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adProductInfo.price);
    }
    if (adProductInfo.originPrice != null && !adProductInfo.originPrice.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adProductInfo.originPrice);
    }
    JsonUtils.putValue(jSONObject,
        StringDecoder.decode(""),
        adProductInfo.couponList);
    if (adProductInfo.volume != null && !adProductInfo.volume.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adProductInfo.volume);
    }
    if (adProductInfo.rating != null && !adProductInfo.rating.equals("")) {
      JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          adProductInfo.rating);
    }
    JsonUtils.putModel(jSONObject,
        StringDecoder.decode(""),
        adProductInfo.seckillInfo);
    return jSONObject;
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject ssonObject) {
    parseJson((AdProductInfo) jsonModel, ssonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject ssonObject) {
    return toJson((AdProductInfo) jsonModel, ssonObject);
  }
}
