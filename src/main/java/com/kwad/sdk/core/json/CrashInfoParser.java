package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class CrashInfoParser implements JsonConverter {
    public static void readCrashInfo(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        crashInfo.primaryList = new ArrayList<String>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                crashInfo.primaryList.add((String) optJSONArray.opt(i));
            }
        }
        crashInfo.secondaryList = new ArrayList<String>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                crashInfo.secondaryList.add((String) optJSONArray2.opt(i2));
            }
        }
        crashInfo.tertiaryList = new ArrayList<String>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                crashInfo.tertiaryList.add((String) optJSONArray3.opt(i3));
            }
        }
        crashInfo.doubleValue = jSONObject.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
    }

    public static JSONObject writeCrashInfo(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.primaryList);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.secondaryList);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.tertiaryList);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.doubleValue);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readCrashInfo((CrashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeCrashInfo((CrashInfo) jsonModel, jSONObject);
    }
}
