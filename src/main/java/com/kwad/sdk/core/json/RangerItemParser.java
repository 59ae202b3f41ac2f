package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.config.model.RangerItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class RangerItemParser implements JsonConverter {
	public static void parseRangerItem(RangerItem rangerItem, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		rangerItem.name = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			rangerItem.name = "";
		}
		rangerItem.content = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			rangerItem.content = "";
		}
	}

	public static JSONObject buildRangerItemJson(RangerItem rangerItem, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (rangerItem.name != null && !rangerItem.name.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerItem.name);
		}
		if (rangerItem.content != null && !rangerItem.content.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerItem.content);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseRangerItem((RangerItem)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildRangerItemJson((RangerItem)jsonModel, jSONObject);
	}
}
