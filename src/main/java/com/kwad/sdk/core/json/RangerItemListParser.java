package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.config.model.RangerItem;
import com.kwad.sdk.ranger.config.model.RangerItemList;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RangerItemListParser implements JsonConverter {
	public static void parseRangerItemList(RangerItemList rangerItemList, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		rangerItemList.items = new ArrayList();
		JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); i++) {
				RangerItem rangerItem = new RangerItem();
				rangerItem.parseJson(optJSONArray.optJSONObject(i));
				rangerItemList.items.add(rangerItem);
			}
		}
	}

	public static JSONObject buildRangerItemListJson(RangerItemList rangerItemList, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerItemList.items);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseRangerItemList((RangerItemList)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildRangerItemListJson((RangerItemList)jsonModel, jSONObject);
	}
}
