package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class TemplateDataJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseTemplateData((AdMatrixInfo.TemplateData) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeTemplateData((AdMatrixInfo.TemplateData) instance, jsonObject);
   }

   public static void parseTemplateData(AdMatrixInfo.TemplateData instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.templateShowTime = jsonObject.optLong(StringDecoder.decode(""));
         instance.templateDelayTime = jsonObject.optLong(StringDecoder.decode(""));
         instance.data = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.data = "";
         }

      }
   }

   public static JSONObject writeTemplateData(AdMatrixInfo.TemplateData instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      if (instance.templateShowTime != 0L) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.templateShowTime);
      }

      if (instance.templateDelayTime != 0L) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.templateDelayTime);
      }

      if (instance.data != null && !instance.data.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.data);
      }

      return jsonObject;
   }
}
