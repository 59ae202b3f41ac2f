package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class CutRuleInfoParser implements JsonConverter {
    public static void readCutRuleInfo(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        cutRuleInfo.picHeight = jSONObject.optInt(StringDecoder.decode(""));
        cutRuleInfo.viewTopMargin = jSONObject.optInt(StringDecoder.decode(""));
        cutRuleInfo.safeAreaHeight = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeCutRuleInfo(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cutRuleInfo.safeAreaHeight);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readCutRuleInfo((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeCutRuleInfo((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }
}
