package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SplashStyleControlParser implements JsonConverter {
	public static void parseSplashStyleControl(final StatusInfo.SplashStyleControl model, final JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		model.disableShake = jSONObject.optBoolean(StringDecoder.decode(""));
		model.disableRotate = jSONObject.optBoolean(StringDecoder.decode(""));
		model.disableSlide = jSONObject.optBoolean(StringDecoder.decode(""));
	}

	public static JSONObject buildSplashStyleControlJson(final StatusInfo.SplashStyleControl model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.disableShake) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.disableShake);
		}
		if (model.disableRotate) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.disableRotate);
		}
		if (model.disableSlide) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.disableSlide);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseSplashStyleControl((StatusInfo.SplashStyleControl)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildSplashStyleControlJson((StatusInfo.SplashStyleControl)jsonModel, jSONObject);
	}
}
