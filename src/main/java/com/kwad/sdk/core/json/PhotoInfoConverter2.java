package com.kwad.sdk.core.json;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoInfoConverter2 implements JsonConverter {
    public static void fromJson(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        photoInfo.mOriginJString = jSONObject.optString(StringDecoder.decode(""));
        if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            photoInfo.mOriginJString = "";
        }
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject toJson(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (photoInfo.mOriginJString != null && !photoInfo.mOriginJString.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), photoInfo.mOriginJString);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), photoInfo.baseInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), photoInfo.videoInfo);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((PhotoInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((PhotoInfo) jsonModel, jSONObject);
    }
}
