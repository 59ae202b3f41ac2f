package com.kwad.sdk.core.json;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SplashWebMonitorInfoParser implements JsonConverter {
	public static void parseWebMonitorInfo(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		splashWebMonitorInfo.event = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			splashWebMonitorInfo.event = "";
		}
		splashWebMonitorInfo.status = jSONObject.optInt(StringDecoder.decode(""));
		splashWebMonitorInfo.url = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			splashWebMonitorInfo.url = "";
		}
		splashWebMonitorInfo.sceneId = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			splashWebMonitorInfo.sceneId = "";
		}
		splashWebMonitorInfo.durationMs = jSONObject.optLong(StringDecoder.decode(""));
		splashWebMonitorInfo.timeType = jSONObject.optInt(StringDecoder.decode(""));
		splashWebMonitorInfo.errorMsg = jSONObject.optString(StringDecoder.decode(""));
		if (jSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			splashWebMonitorInfo.errorMsg = "";
		}
	}

	public static JSONObject buildWebMonitorInfoJson(final SplashWebMonitorInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.event != null && !model.event.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.event);
		}
		if (model.status != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.status);
		}
		if (model.url != null && !model.url.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.url);
		}
		if (model.sceneId != null && !model.sceneId.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.sceneId);
		}
		if (model.durationMs != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.durationMs);
		}
		if (model.timeType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.timeType);
		}
		if (model.errorMsg != null && !model.errorMsg.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), model.errorMsg);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseWebMonitorInfo((SplashWebMonitorInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return buildWebMonitorInfoJson((SplashWebMonitorInfo)jsonModel, jSONObject);
	}
}
