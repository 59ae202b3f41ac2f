package cn.jpush.android.cache4;

import android.text.TextUtils;

import org.json.JSONObject;

import app.base.common.util.StringDecoder2;

public class StrategyConfig {
   public int maxRetry = -1;
   public int timeoutSeconds = 30;
   public int batchSize = 1;
   public int maxAttempts = 5;

   public StrategyConfig(String config) {
      this.parseConfig(config);
   }

   private void parseConfig(String config) {
      if (config == null) {
         return;
      }

      try {
         JSONObject json = new JSONObject(config);
         int retry = json.optInt(StringDecoder2.decode(""), -1);
         this.maxRetry = retry;
         int timeout = json.optInt(StringDecoder2.decode(""), 30);
         this.timeoutSeconds = timeout;
         if (timeout < 0) {
            timeout = 30;
         }

         this.timeoutSeconds = timeout;
         int batch = json.optInt(StringDecoder2.decode(""), 1);
         this.batchSize = batch;
         if (batch < 0) {
            batch = 1;
         }

         this.batchSize = batch;
         String extra = json.optString(StringDecoder2.decode(""), "");
         if (!TextUtils.isEmpty(extra)) {
            JSONObject extraJson = new JSONObject(extra);
            int attempts = extraJson.optInt(StringDecoder2.decode(""), 5);
            this.maxAttempts = attempts;
            if (attempts < 0) {
               attempts = 5;
            }

            this.maxAttempts = attempts;
         }

      } catch (Throwable e) {
      }
   }

   @Override
   public String toString() {
      return StringDecoder2.decode("") + this.maxRetry + StringDecoder2.decode("") + this.timeoutSeconds + StringDecoder2.decode("") + this.batchSize + StringDecoder2.decode("") + this.maxAttempts;
   }
}
