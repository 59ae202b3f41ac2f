package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.data.model.RangerConfig;
import com.kwad.sdk.ranger.data.model.RangerItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RangerConfigJsonParser2 implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseRangerConfig((RangerConfig) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeRangerConfig((RangerConfig) instance, jsonObject);
   }

   public static void parseRangerConfig(RangerConfig instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.name = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.name = "";
         }

         instance.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
         instance.itemInfoList = new ArrayList();
         JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(""));
         if (jsonArray != null) {
            for(int i = 0; i < jsonArray.length(); ++i) {
               RangerItemInfo object = new RangerItemInfo();
               object.parseJson(jsonArray.optJSONObject(i));
               instance.itemInfoList.add(object);
            }
         }

      }
   }

   public static JSONObject writeRangerConfig(RangerConfig instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      if (instance.name != null && !instance.name.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.name);
      }

      if (instance.enabled) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.enabled);
      }

      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.itemInfoList);
      return jsonObject;
   }
}
