package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RotateDegreeInfoParser implements JsonConverter {
    public static void parseJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rotateDegreeInfo.rotateDegree = jsonObject.optInt(StringDecoder.decode(""));
        rotateDegreeInfo.direction = jsonObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        if (rotateDegreeInfo.rotateDegree != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rotateDegreeInfo.direction);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel obj, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.RotateDegreeInfo) obj, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel obj, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.RotateDegreeInfo) obj, jsonObject);
    }
}
