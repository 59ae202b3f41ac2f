package com.ss.android.downloadlib.jump;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class EventJsonBuilder {
    public static String buildJson(String res_name_MD5, String res_location_MD5, boolean enabled, String extra) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), res_name_MD5);
            if (!TextUtils.isEmpty(res_location_MD5)) {
                jsonObject.put(StringDecoder.decode(""), res_location_MD5);
            }
            jsonObject.put(StringDecoder.decode(""), enabled);
            jsonObject.put(StringDecoder.decode(""), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
