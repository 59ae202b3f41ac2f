package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdBrowseInfoJsonParser
        implements JsonConverter {
    public static void fromJson(AdStyleInfo.AdBrowseInfo adBrowseInfo,
                                JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = jSONObject.optInt(StringDecoder.decode(""));
        adBrowseInfo.adBrowseDuration =
                jSONObject.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(AdStyleInfo.AdBrowseInfo adBrowseInfo,
                                    JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adBrowseInfo.enableAdBrowse != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            JsonUtils.putValue(jSONObject,
                    StringDecoder.decode(""), adBrowseInfo.adBrowseDuration);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdStyleInfo.AdBrowseInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.AdBrowseInfo) jsonModel, jSONObject);
    }
}
