package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.config.model.RangerItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RangerConfigJsonParser implements JsonConverter {
    public static void parseFromJson(RangerItemInfo rangerItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rangerItemInfo.type = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rangerItemInfo.type = "";
        }
        rangerItemInfo.value = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rangerItemInfo.value = "";
        }
        rangerItemInfo.target = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rangerItemInfo.target = "";
        }
        rangerItemInfo.values = new ArrayList();
        JSONArray valueArray = json.optJSONArray(StringDecoder.decode(""));
        if (valueArray != null) {
            for (int i = 0; i < valueArray.length(); i++) {
                rangerItemInfo.values.add((String) valueArray.opt(i));
            }
        }
        rangerItemInfo.fieldName = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rangerItemInfo.fieldName = "";
        }
        rangerItemInfo.className = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rangerItemInfo.className = "";
        }
        rangerItemInfo.children = new ArrayList();
        JSONArray childArray = json.optJSONArray(StringDecoder.decode(""));
        if (childArray != null) {
            for (int i2 = 0; i2 < childArray.length(); i2++) {
                RangerItemInfo child = new RangerItemInfo();
                child.parseJson(childArray.optJSONObject(i2));
                rangerItemInfo.children.add(child);
            }
        }
    }

    public static JSONObject toJson(RangerItemInfo rangerItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String type = rangerItemInfo.type;
        if (!(type == null || type.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerItemInfo.type);
        }
        String value = rangerItemInfo.value;
        if (!(value == null || value.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerItemInfo.value);
        }
        String target = rangerItemInfo.target;
        if (!(target == null || target.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerItemInfo.target);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), rangerItemInfo.values);
        String fieldName = rangerItemInfo.fieldName;
        if (!(fieldName == null || fieldName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerItemInfo.fieldName);
        }
        String className = rangerItemInfo.className;
        if (!(className == null || className.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerItemInfo.className);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), rangerItemInfo.children);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((RangerItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((RangerItemInfo) jsonModel, json);
    }
}
