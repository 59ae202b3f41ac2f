package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdMatrixStylesJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseStyles((AdMatrixInfo.Styles) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeStyles((AdMatrixInfo.Styles) instance, jsonObject);
   }

   public static void parseStyles(AdMatrixInfo.Styles instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.templateList = new ArrayList();
         JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode("FQ9UJQEAHlwm"));
         if (jsonArray != null) {
            for(int i = 0; i < jsonArray.length(); ++i) {
               AdMatrixInfo.MatrixTemplate object = new AdMatrixInfo.MatrixTemplate();
               object.parseJson(jsonArray.optJSONObject(i));
               instance.templateList.add(object);
            }
         }

      }
   }

   public static JSONObject writeStyles(AdMatrixInfo.Styles instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      JsonUtils.putValue(jsonObject, StringDecoder.decode("FQ9UJQEAHlwm"), instance.templateList);
      return jsonObject;
   }
}
