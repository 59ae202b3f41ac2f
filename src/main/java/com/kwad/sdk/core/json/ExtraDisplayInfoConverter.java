package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ExtraDisplayInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseExtraDisplayInfo((AdStyleInfo.ExtraDisplayInfo) jsonModel, jsonObject);
    }

    public static void parseExtraDisplayInfo(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray tagArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                JsonModel exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                exposeTagInfo.parseJson(tagArray.optJSONObject(i));
                // the item is held as its parsing base type, so the list is filled untyped
                ((List) extraDisplayInfo.exposeTagInfoList).add(exposeTagInfo);
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildExtraDisplayInfoJson((AdStyleInfo.ExtraDisplayInfo) jsonModel, jsonObject);
    }

    public static JSONObject buildExtraDisplayInfoJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), extraDisplayInfo.exposeTagInfoList);
        return jsonObject;
    }
}
