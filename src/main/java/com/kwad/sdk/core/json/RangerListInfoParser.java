package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.list.model.RangerListInfo;
import com.kwad.sdk.ranger.list.model.RangerListItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RangerListInfoParser implements JsonConverter {
    public static void parseRangerListInfo(RangerListInfo rangerListInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rangerListInfo.count = json.optInt(StringDecoder.decode(""));
        rangerListInfo.items = new ArrayList();
        JSONArray itemArray = json.optJSONArray(StringDecoder.decode(""));
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                RangerListItem rangerListItem = new RangerListItem();
                rangerListItem.parseJson(itemArray.optJSONObject(i));
                rangerListInfo.items.add(rangerListItem);
            }
        }
    }

    public static JSONObject toJson(RangerListInfo rangerListInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        int count = rangerListInfo.count;
        if (count != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), count);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), rangerListInfo.items);
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRangerListInfo((RangerListInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((RangerListInfo) jsonModel, json);
    }
}
