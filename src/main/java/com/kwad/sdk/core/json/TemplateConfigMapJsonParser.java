package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class TemplateConfigMapJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseTemplateConfigMap((SdkConfigData.TemplateConfigMap) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeTemplateConfigMap((SdkConfigData.TemplateConfigMap) instance, jsonObject);
   }

   public static void parseTemplateConfigMap(SdkConfigData.TemplateConfigMap instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.couponOpenConfig = new TemplateConfig();
         instance.couponOpenConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
         instance.couponInfoConfig = new TemplateConfig();
         instance.couponInfoConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
      }
   }

   public static JSONObject writeTemplateConfigMap(SdkConfigData.TemplateConfigMap instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      JsonUtils.putModel(jsonObject, StringDecoder.decode(""), instance.couponOpenConfig);
      JsonUtils.putModel(jsonObject, StringDecoder.decode(""), instance.couponInfoConfig);
      return jsonObject;
   }
}
