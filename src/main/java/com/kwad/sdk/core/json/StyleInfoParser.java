package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class StyleInfoParser implements JsonConverter {
	public static void parseStyleInfo(final AdMatrixInfo.StyleInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		model.title = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.title = "";
		}
	}

	public static JSONObject buildStyleInfoJson(final AdMatrixInfo.StyleInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.title != null && !model.title.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.title);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseStyleInfo((AdMatrixInfo.StyleInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildStyleInfoJson((AdMatrixInfo.StyleInfo)jsonModel, jSONObject);
	}
}
