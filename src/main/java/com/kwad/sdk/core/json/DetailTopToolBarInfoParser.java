package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class DetailTopToolBarInfoParser implements JsonConverter {
    public static void readDetailTopToolBarInfo(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        detailTopToolBarInfo.callButtonShowTime = jSONObject.optLong(StringDecoder.decode(""));
        String optString = jSONObject.optString(StringDecoder.decode(""));
        detailTopToolBarInfo.callButtonDescription = optString;
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        String optString2 = jSONObject.optString(StringDecoder.decode(""));
        detailTopToolBarInfo.rewardIconUrl = optString2;
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        String optString3 = jSONObject.optString(StringDecoder.decode(""));
        detailTopToolBarInfo.rewardCallDescription = optString3;
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        detailTopToolBarInfo.style = jSONObject.optInt(StringDecoder.decode(""));
        detailTopToolBarInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode(""));
    }

    public static JSONObject writeDetailTopToolBarInfo(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.callButtonShowTime);
        }
        String str = detailTopToolBarInfo.callButtonDescription;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.callButtonDescription);
        }
        String str2 = detailTopToolBarInfo.rewardIconUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.rewardIconUrl);
        }
        String str3 = detailTopToolBarInfo.rewardCallDescription;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.rewardCallDescription);
        }
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.maxTimeOut);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jSONObject);
    }
}
