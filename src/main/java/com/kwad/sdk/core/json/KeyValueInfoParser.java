package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.data.model.RangerListItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class KeyValueInfoParser implements JsonConverter {
    public static void fromJson(RangerListItem rangerListItem, JSONObject json) {
        if (json == null) {
            return;
        }
        rangerListItem.key = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            rangerListItem.key = "";
        }
        rangerListItem.value = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(RangerListItem rangerListItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = rangerListItem.key;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerListItem.key);
        }
        int i = rangerListItem.value;
        if (i != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), i);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fromJson((RangerListItem) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        RangerListItem rangerListItem = (RangerListItem) jsonModel;
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        String str = rangerListItem.key;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), rangerListItem.key);
        }
        int i = rangerListItem.value;
        if (i != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), i);
        }
        return result;
    }
}
