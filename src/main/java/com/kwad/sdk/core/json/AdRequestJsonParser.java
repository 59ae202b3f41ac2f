package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdRequestJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseAdRequest((AdRequestInfo) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeAdRequest((AdRequestInfo) instance, jsonObject);
   }

   public static void parseAdRequest(AdRequestInfo instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.adStyle = jsonObject.optInt(StringDecoder.decode(""));
         instance.taskType = jsonObject.optInt(StringDecoder.decode(""));
         instance.count = jsonObject.optInt(StringDecoder.decode(""));
         instance.timestamp = jsonObject.optLong(StringDecoder.decode(""));
      }
   }

   public static JSONObject writeAdRequest(AdRequestInfo instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      if (instance.adStyle != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.adStyle);
      }

      if (instance.taskType != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.taskType);
      }

      if (instance.count != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.count);
      }

      if (instance.timestamp != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.timestamp);
      }

      return jsonObject;
   }
}
