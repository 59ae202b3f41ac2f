package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ComplianceInfoHolder implements JsonConverter {
    public static void parseFromJson(ComplianceInfo complianceInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        complianceInfo.materialJumpType = jSONObject.optInt(StringDecoder.decode(""));
        complianceInfo.actionBarType = jSONObject.optInt(StringDecoder.decode(""));
        complianceInfo.describeBarType = jSONObject.optInt(StringDecoder.decode(""));
        complianceInfo.titleBarTextSwitch = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(ComplianceInfo complianceInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (complianceInfo.materialJumpType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), complianceInfo.materialJumpType);
        }
        if (complianceInfo.actionBarType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), complianceInfo.actionBarType);
        }
        if (complianceInfo.describeBarType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), complianceInfo.describeBarType);
        }
        if (complianceInfo.titleBarTextSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), complianceInfo.titleBarTextSwitch);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((ComplianceInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ComplianceInfo) jsonModel, jSONObject);
    }
}
