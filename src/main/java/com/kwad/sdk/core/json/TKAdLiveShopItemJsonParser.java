package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class TKAdLiveShopItemJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseShopItem((TKAdLiveShopItemInfo) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeShopItem((TKAdLiveShopItemInfo) instance, jsonObject);
   }

   public static void parseShopItem(TKAdLiveShopItemInfo instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.itemId = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.itemId = "";
         }

         instance.imageUrl = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.imageUrl = "";
         }

         instance.title = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.title = "";
         }

         instance.price = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.price = "";
         }

      }
   }

   public static JSONObject writeShopItem(TKAdLiveShopItemInfo instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      if (instance.itemId != null && !instance.itemId.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.itemId);
      }

      if (instance.imageUrl != null && !instance.imageUrl.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.imageUrl);
      }

      if (instance.title != null && !instance.title.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.title);
      }

      if (instance.price != null && !instance.price.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.price);
      }

      return jsonObject;
   }
}
