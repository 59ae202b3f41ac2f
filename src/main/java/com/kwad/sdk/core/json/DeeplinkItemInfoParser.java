package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DeeplinkItemInfoParser implements JsonConverter {
    public static void readDeeplinkItemInfo(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        deeplinkItemInfo.sceneConf = new ArrayList<Integer>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                deeplinkItemInfo.sceneConf.add((Integer) optJSONArray.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList<Integer>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                deeplinkItemInfo.areaConf.add((Integer) optJSONArray2.opt(i2));
            }
        }
        String optString = jSONObject.optString(StringDecoder.decode(""));
        deeplinkItemInfo.url = optString;
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            deeplinkItemInfo.url = "";
        }
    }

    public static JSONObject writeDeeplinkItemInfo(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), deeplinkItemInfo.sceneConf);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), deeplinkItemInfo.areaConf);
        String str = deeplinkItemInfo.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), deeplinkItemInfo.url);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDeeplinkItemInfo((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDeeplinkItemInfo((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
    }
}
