package cn.jpush.android.cache4;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.util.StringDecoder2;

public class PushRecord implements Serializable {
   public static final long serialVersionUID = -942487107643335186L;
   public String action;
   public String payload;

   public PushRecord() {
   }

   public PushRecord(String action, String payload) {
      this.action = action;
      this.payload = payload;
   }

   public PushRecord(PushMessage message) {
      this.action = message.msgId;
      this.payload = message.title;
   }

   public static PushRecord fromJson(JSONObject json) {
      String action = json.optString(StringDecoder2.decode(""));
      String payload = json.optString(StringDecoder2.decode(""));
      return new PushRecord(action, payload);
   }

   public JSONObject toJson() {
      JSONObject json = new JSONObject();

      try {
         json.put(StringDecoder2.decode(""), this.action);
         json.put(StringDecoder2.decode(""), this.payload);
      } catch (JSONException e) {
      }

      return json;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof PushRecord)) {
         return false;
      } else {
         PushRecord record = (PushRecord)other;
         if (!TextUtils.isEmpty(this.action) && !TextUtils.isEmpty(record.action)) {
            if (!TextUtils.equals(this.action, record.action)) {
               return false;
            } else if (TextUtils.isEmpty(this.payload) && TextUtils.isEmpty(record.payload)) {
               return true;
            } else {
               return !TextUtils.isEmpty(this.payload) && !TextUtils.isEmpty(record.payload) && TextUtils.equals(this.payload, record.payload);
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public String toString() {
      return StringDecoder2.decode("") + this.action + StringDecoder2.decode("") + this.payload;
   }
}
