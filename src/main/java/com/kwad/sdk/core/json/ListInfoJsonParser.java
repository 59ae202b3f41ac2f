package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.module.list.ListInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ListInfoJsonParser
        implements JsonConverter {
    public static void fromJson(ListInfo listInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        listInfo.textList = new ArrayList();
        JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                listInfo.textList.add((String) jSONArray.opt(i));
            }
        }
        listInfo.textPairList = new ArrayList();
        JSONArray jSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (jSONArray2 != null) {
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                ListInfo.AdTextPair adTextPair = new ListInfo.AdTextPair();
                adTextPair.parseJson(jSONArray2.optJSONObject(i2));
                listInfo.textPairList.add(adTextPair);
            }
        }
    }

    public static JSONObject toJson(ListInfo listInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject != null ? jSONObject : new JSONObject();
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), listInfo.textList);
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), listInfo.textPairList);
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((ListInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ListInfo) jsonModel, jSONObject);
    }
}
