package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DetailCommonInfoParser implements JsonConverter {
    public static void readDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        detailCommonInfo.middleEndcardShowTime = jSONObject.optInt(StringDecoder.decode(""));
        detailCommonInfo.rewardFullClickSwitch = jSONObject.optInt(StringDecoder.decode(""));
        detailCommonInfo.rewardInteractionType = jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject writeDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailCommonInfo.rewardInteractionType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }
}
