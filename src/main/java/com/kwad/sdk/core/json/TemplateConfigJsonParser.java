package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class TemplateConfigJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseTemplateConfig((TemplateConfig) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeTemplateConfig((TemplateConfig) instance, jsonObject);
   }

   public static void parseTemplateConfig(TemplateConfig instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.h5Url = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.h5Url = "";
         }

         instance.h5Version = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.h5Version = "";
         }

         instance.h5Checksum = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.h5Checksum = "";
         }

      }
   }

   public static JSONObject writeTemplateConfig(TemplateConfig instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      if (instance.h5Url != null && !instance.h5Url.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.h5Url);
      }

      if (instance.h5Version != null && !instance.h5Version.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.h5Version);
      }

      if (instance.h5Checksum != null && !instance.h5Checksum.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.h5Checksum);
      }

      return jsonObject;
   }
}
