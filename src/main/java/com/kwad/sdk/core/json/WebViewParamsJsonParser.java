package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.JsParamsHandler.WebViewParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebViewParamsJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseWebViewParams((WebViewParams) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeWebViewParams((WebViewParams) instance, jsonObject);
   }

   public static void parseWebViewParams(WebViewParams instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.value = jsonObject.optInt(StringDecoder.decode(""));
      }
   }

   public static JSONObject writeWebViewParams(WebViewParams instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      if (instance.value != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.value);
      }

      return jsonObject;
   }
}
