package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class EndCardInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseEndCardInfo((AdMatrixInfo.EndCardInfo) jsonModel, jsonObject);
    }

    public static void parseEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        endCardInfo.cardShowPlayCount = jsonObject.optInt(StringDecoder.decode(""));
        endCardInfo.cardType = jsonObject.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildEndCardInfoJson((AdMatrixInfo.EndCardInfo) jsonModel, jsonObject);
    }

    public static JSONObject buildEndCardInfoJson(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (endCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), endCardInfo.cardType);
        }
        return jsonObject;
    }
}
