package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class CycleAggregateInfoParser implements JsonConverter {
    public static void readCycleAggregateInfo(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        String optString = jSONObject.optString(StringDecoder.decode(""));
        cycleAggregateInfo.cutIconUrl = optString;
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            cycleAggregateInfo.cutIconUrl = "";
        }
        String optString2 = jSONObject.optString(StringDecoder.decode(""));
        cycleAggregateInfo.refreshIconUrl = optString2;
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            cycleAggregateInfo.refreshIconUrl = "";
        }
        String optString3 = jSONObject.optString(StringDecoder.decode(""));
        cycleAggregateInfo.convertIconUrl = optString3;
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            cycleAggregateInfo.convertIconUrl = "";
        }
    }

    public static JSONObject writeCycleAggregateInfo(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = cycleAggregateInfo.cutIconUrl;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cycleAggregateInfo.cutIconUrl);
        }
        String str2 = cycleAggregateInfo.refreshIconUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cycleAggregateInfo.refreshIconUrl);
        }
        String str3 = cycleAggregateInfo.convertIconUrl;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cycleAggregateInfo.convertIconUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readCycleAggregateInfo((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeCycleAggregateInfo((AdMatrixInfo.CycleAggregateInfo) jsonModel, jSONObject);
    }
}
