package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SplashSlideInfoParser implements JsonConverter {
	public static void parseSplashSlideInfo(final AdMatrixInfo.SplashSlideInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		model.title = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.title = "";
		}
		model.subtitle = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.subtitle = "";
		}
		model.style = jSONObject.optInt(StringDecoder.decode(""));
		model.convertDistance = jSONObject.optInt(StringDecoder.decode(""));
		model.downloadTexts = new AdMatrixInfo.DownloadTexts();
		model.downloadTexts.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
	}

	public static JSONObject buildSplashSlideJson(final AdMatrixInfo.SplashSlideInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.title != null && !model.title.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.title);
		}
		if (model.subtitle != null && !model.subtitle.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.subtitle);
		}
		if (model.style != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.style);
		}
		if (model.convertDistance != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.convertDistance);
		}
		JsonUtils.putModel(jSONObject, StringDecoder.decode(""), model.downloadTexts);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseSplashSlideInfo((AdMatrixInfo.SplashSlideInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildSplashSlideJson((AdMatrixInfo.SplashSlideInfo)jsonModel, jSONObject);
	}
}
