package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.misc.text.ListInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdTextPairParser implements JsonConverter {
	public static void parseAdTextPair(final ListInfo.AdTextPair model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		model.primaryText = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.primaryText = "";
		}
		model.secondaryText = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.secondaryText = "";
		}
	}

	public static JSONObject buildAdTextPairJson(final ListInfo.AdTextPair model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.primaryText != null && !model.primaryText.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.primaryText);
		}
		if (model.secondaryText != null && !model.secondaryText.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.secondaryText);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseAdTextPair((ListInfo.AdTextPair)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildAdTextPairJson((ListInfo.AdTextPair)jsonModel, jSONObject);
	}
}
