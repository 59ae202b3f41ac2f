package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ThreadConfigJsonParser implements JsonConverter {
   @Override
   public final void parseJson(JsonModel instance, JSONObject jsonObject) {
      parseThreadConfig((ThreadConfig) instance, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
      return writeThreadConfig((ThreadConfig) instance, jsonObject);
   }

   public static void parseThreadConfig(ThreadConfig instance, JSONObject jsonObject) {
      if (jsonObject != null) {
         instance.poolName = jsonObject.optString(StringDecoder.decode(""));
         if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            instance.poolName = "";
         }

         instance.corePoolSize = jsonObject.optInt(StringDecoder.decode(""));
         instance.maxPoolSize = jsonObject.optInt(StringDecoder.decode(""));
         instance.queueCapacity = jsonObject.optInt(StringDecoder.decode(""));
         instance.threadCount = jsonObject.optInt(StringDecoder.decode(""));
         instance.keepAliveTime = jsonObject.optLong(StringDecoder.decode(""));
         instance.waitTimeout = jsonObject.optLong(StringDecoder.decode(""));
         instance.interval = jsonObject.optLong(StringDecoder.decode(""));
         instance.sampleRate = jsonObject.optInt(StringDecoder.decode(""));
         instance.maxRunTime = jsonObject.optLong(StringDecoder.decode(""));
         instance.reportCount = jsonObject.optInt(StringDecoder.decode(""));
      }
   }

   public static JSONObject writeThreadConfig(ThreadConfig instance, JSONObject jsonObject) {
      if (jsonObject == null) {
         jsonObject = new JSONObject();
      }

      if (instance.poolName != null && !instance.poolName.equals("")) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.poolName);
      }

      if (instance.corePoolSize != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.corePoolSize);
      }

      if (instance.maxPoolSize != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.maxPoolSize);
      }

      if (instance.queueCapacity != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.queueCapacity);
      }

      if (instance.threadCount != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.threadCount);
      }

      if (instance.keepAliveTime != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.keepAliveTime);
      }

      if (instance.waitTimeout != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.waitTimeout);
      }

      if (instance.interval != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.interval);
      }

      if (instance.sampleRate != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.sampleRate);
      }

      if (instance.maxRunTime != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.maxRunTime);
      }

      if (instance.reportCount != 0) {
         JsonUtils.putValue(jsonObject, StringDecoder.decode(""), instance.reportCount);
      }

      return jsonObject;
   }
}
