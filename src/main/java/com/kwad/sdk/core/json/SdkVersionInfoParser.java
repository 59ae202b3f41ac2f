package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.info.model.SdkVersionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SdkVersionInfoParser implements JsonConverter {
    public static void parseJson(SdkVersionInfo sdkVersionInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        sdkVersionInfo.sdkVersionCode = jsonObject.optInt(StringDecoder.decode("BRk="));
        sdkVersionInfo.sdkVersion = jsonObject.optString(StringDecoder.decode("Ehw="));
        if (jsonObject.opt(StringDecoder.decode("Ehw=")) == JSONObject.NULL) {
            sdkVersionInfo.sdkVersion = "";
        }
        sdkVersionInfo.sdkChannel = jsonObject.optString(StringDecoder.decode("EhpP"));
        if (jsonObject.opt(StringDecoder.decode("EhpP")) == JSONObject.NULL) {
            sdkVersionInfo.sdkChannel = "";
        }
    }

    public static JSONObject toJson(SdkVersionInfo sdkVersionInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        if (sdkVersionInfo.sdkVersionCode != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("BRk="), sdkVersionInfo.sdkVersionCode);
        }
        if (sdkVersionInfo.sdkVersion != null && !sdkVersionInfo.sdkVersion.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("Ehw="), sdkVersionInfo.sdkVersion);
        }
        if (sdkVersionInfo.sdkChannel != null && !sdkVersionInfo.sdkChannel.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("EhpP"), sdkVersionInfo.sdkChannel);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel obj, JSONObject jsonObject) {
        parseJson((SdkVersionInfo) obj, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel obj, JSONObject jsonObject) {
        return toJson((SdkVersionInfo) obj, jsonObject);
    }
}
